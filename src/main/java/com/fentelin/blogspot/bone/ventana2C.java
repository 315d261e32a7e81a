package com.fentelin.blogspot.bone;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Face viewer. It shows one of three views (cara, cara2, cara3) at a zoom from 0.5x to 2x of a
 * 480x800 base, with a spinner of names and a description that can be hidden.
 */
public class ventana2C extends Activity {
	/**
	 * Cycles Esqueleto1, Esqueleto2, Esqueleto3, then back to Esqueleto1; each value picks one
	 * drawable in the zoom and rotate handlers.
	 */
	private String Rotate = "Esqueleto1";
	/**
	 * Base size 480x800. Every zoom step adds or removes 120x200, so the 3:5 ratio is kept.
	 */
	private int zoomX = 480;
	private int zoomY = 800;
	
	// posicion y textos de las descripciones
	private int PosiDescHueso = 0;
	private String[] Descripciones;
	
	
	// variables para utilizar los objetos
	private TextView txtZoom;
	private TextView txtDescripcion;
	private ImageView image1;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // esto es para quitar la barra de titulo y utilizar toda la ventana
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ventana);
        
        image1  = (ImageView) findViewById(R.id.imageEsquelto);
        Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.cara);
        
        // escalo la imagen al tamaño del zoom
		Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap,zoomX, zoomY, true); 
		image1.setImageBitmap(bMapScaled);
        
        txtZoom = (TextView) findViewById(R.id.textZoom);
        txtDescripcion=(TextView) findViewById(R.id.textDescripcion);
        txtZoom.setText("1x");
        
        Spinner spinner = (Spinner) findViewById(R.id.spinnerDefine);
    	ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.ArrayOpCraneo, android.R.layout.simple_spinner_item);
    	adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	spinner.setAdapter(adapter);
    	spinner.setOnItemSelectedListener(new MyOnItemSelectedListener());
    	
    	// obtengo las descripciones del achivo xml
    	Descripciones=getResources().getStringArray(R.array.ArrayDescripCraneo);
        
    }
    
    // para cambiar las opciones del spinner
    public class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener{

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int posicion,
				long id) {
			
			// objetos para cuando cabiemos de vista nos de las descripciones
			txtDescripcion.setVisibility(View.VISIBLE);
			PosiDescHueso=parent.getSelectedItemPosition();
			// Any selection re-shows the description, even after onHide hid it.
			txtDescripcion.setText(Descripciones[PosiDescHueso]);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			
		}
    	
    }
    
    // hago el zoom a la imagen
    public void onZoomMas(View botton){
  	  // elijo la imagen segun la rotacion
        Bitmap bMap   = BitmapFactory.decodeResource(getResources(), R.drawable.cara);
        // The image is decoded again from resources on every press and scaled from the original,
        // so repeated zooming never compounds scaling loss.
        if(Rotate.equals("Esqueleto1")){ bMap = BitmapFactory.decodeResource(getResources(), R.drawable.cara); }
        if(Rotate.equals("Esqueleto2")){ bMap = BitmapFactory.decodeResource(getResources(), R.drawable.cara2); }
      	if(Rotate.equals("Esqueleto3")){ bMap = BitmapFactory.decodeResource(getResources(), R.drawable.cara3); }
      	
      	// From 480 the width goes 600, 720, 840, 960; at 960 it stays, which caps the zoom at 2x.
      	if(zoomX < 960){
  		zoomX=zoomX + 120;
  		zoomY=zoomY + 200;
      	}
      	Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); 
		image1.setImageBitmap(bMapScaled);
  		
		// The label is the width over 480; for example 720/480 gives "1.5x" and 960/480 gives
		// "2.0x".
		float scala=(float)zoomX/480;
	  txtZoom.setText(scala+"x");
    }
    
    // zoom menos a la imagen
    public void onZoomMenos(View botton){
    	Bitmap bMap   = BitmapFactory.decodeResource(getResources(), R.drawable.cara);
        if(Rotate.equals("Esqueleto1")){ bMap = BitmapFactory.decodeResource(getResources(), R.drawable.cara); }
        if(Rotate.equals("Esqueleto2")){ bMap = BitmapFactory.decodeResource(getResources(), R.drawable.cara2); }
      	if(Rotate.equals("Esqueleto3")){ bMap = BitmapFactory.decodeResource(getResources(), R.drawable.cara3); }

      	
      	zoomX=zoomX - 120;
  		zoomY=zoomY - 200;
      	// Going down, the width goes 360, 240, then 120, which is pulled back to 240x400, so the
      	// minimum is 0.5x.
      	if(zoomX <240){zoomX=240; zoomY=400;}
      	Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); 
		image1.setImageBitmap(bMapScaled);
  		
		float scala=(float)zoomX/480;
	  txtZoom.setText(scala+"x");
    }
    
    // para regresar la imagem a un estado normal
    public void onZoomUno(View botton){
    	Bitmap bMap   = BitmapFactory.decodeResource(getResources(), R.drawable.cara);
        if(Rotate.equals("Esqueleto1")){ bMap = BitmapFactory.decodeResource(getResources(), R.drawable.cara); }
        if(Rotate.equals("Esqueleto2")){ bMap = BitmapFactory.decodeResource(getResources(), R.drawable.cara2); }
      	if(Rotate.equals("Esqueleto3")){ bMap = BitmapFactory.decodeResource(getResources(), R.drawable.cara3); }

      	
      	zoomX=480;
  		zoomY=800;
      	
  		Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); 
		image1.setImageBitmap(bMapScaled);
  	    // Fixed text "1x" here, while the other handlers print a float such as "1.0x".
  	    txtZoom.setText("1x");
    }
    
    // para rotar la imagen
    public void onRotate (View botton){
    	// Rotation keeps the current zoom and redraws the next view at zoomX by zoomY. A Rotate
    	// value outside the three changes nothing.
    	if(Rotate.equals("Esqueleto1")){
    		Rotate = "Esqueleto2";
    		Bitmap bMap1 = BitmapFactory.decodeResource(getResources(), R.drawable.cara2);
    		Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap1,zoomX, zoomY, true); 
    		image1.setImageBitmap(bMapScaled);
    		float scala=(float)zoomX/480;
    		  txtZoom.setText(scala+"x");
    	}
    	else if (Rotate.equals("Esqueleto2")){
    		Rotate = "Esqueleto3";
    		Bitmap bMap1 = BitmapFactory.decodeResource(getResources(), R.drawable.cara3);
    		Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap1,zoomX, zoomY, true); 
    		image1.setImageBitmap(bMapScaled);
    		float scala=(float)zoomX/480;
	        txtZoom.setText(scala+"x");
    	}
    	else if(Rotate.equals("Esqueleto3")){
    		Rotate="Esqueleto1";
    		Bitmap bMap1 = BitmapFactory.decodeResource(getResources(), R.drawable.cara);
    		Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap1,zoomX, zoomY, true); 
    		image1.setImageBitmap(bMapScaled);
    		float scala=(float)zoomX/480;
	        txtZoom.setText(scala+"x");
    	}
    }
    
    
    // para ocultar mostrar la descripción
public void onHide(View bonton){
	
	  // isShown is also false when an ancestor is hidden; in that case this branch makes the text
	  // visible.
	  if(txtDescripcion.isShown()){
		txtDescripcion.setVisibility(View.GONE);  
	  }
	  else{
		txtDescripcion.setVisibility(View.VISIBLE);  
	  }
	 
  }

    /*
     * 
     * Metodos para ciclo de vida de una aplicacion
     * 
     * OnCreat(): se llama cuando se inicia el programa
     * onRestart(): se llama cuando se tiene una actividad anterior
     * onStart(): cuando aparece la actividad en la pantalla
     * onResume(): cuando ya apareció la actividad
     * onPause(): se llama alterantemente a onREsume() cuando otra actividad está en ejecución
     * onStop(): se ejecuta cuando la actividad ya ha sido detenida o no está visible en pantalla
     * OnDestroy(): ejecuta el método cuando se destruye la actividad
     * 
     */

    @Override
    protected void onDestroy() {
    	
    	super.onDestroy();
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    }
}
