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
 * Rib cage viewer. Same behaviour as the face screen, but with the caja, caja2 and caja3 images
 * and the caja arrays.
 */
public class ventana3C extends Activity {
	/**
	 * Holds one of three states, Esqueleto1 to Esqueleto3, advanced in a cycle by onRotate and
	 * read by every zoom handler.
	 */
	private String Rotate = "Esqueleto1";
	/**
	 * Zoom starts at 480x800 (1x). Steps of 120x200 keep the 3:5 aspect ratio.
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
        Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.caja);
		
		// escalo la imagen al tamaño del zoom
		Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap,zoomX, zoomY, true); 
		image1.setImageBitmap(bMapScaled);
        
        txtZoom = (TextView) findViewById(R.id.textZoom);
        txtDescripcion=(TextView) findViewById(R.id.textDescripcion);
        txtZoom.setText("1x");
        
        Spinner spinner = (Spinner) findViewById(R.id.spinnerDefine);
    	ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.ArrayOpCaja, android.R.layout.simple_spinner_item);
    	adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	spinner.setAdapter(adapter);
    	spinner.setOnItemSelectedListener(new MyOnItemSelectedListener());
    	
    	// obtengo las descripciones del achivo xml
    	Descripciones=getResources().getStringArray(R.array.ArrayDescripCaja);
        
    }
    
    // para cambiar las opciones del spinner
    public class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener{

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int posicion,
				long id) {
			
			// objetos para cuando cabiemos de vista nos de las descripciones
			txtDescripcion.setVisibility(View.VISIBLE);
			PosiDescHueso=parent.getSelectedItemPosition();
			// Choosing an option always makes the text visible again, undoing onHide.
			txtDescripcion.setText(Descripciones[PosiDescHueso]);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			
		}
    	
    }
    
    // hago el zoom a la imagen
    public void onZoomMas(View botton){
  	  // elijo la imagen segun la rotacion
        Bitmap bMap   = BitmapFactory.decodeResource(getResources(), R.drawable.caja);
        // Decoding the source drawable each time means every zoom scales from full quality, not
        // from the previous scaled bitmap.
        if(Rotate.equals("Esqueleto1")){ bMap = BitmapFactory.decodeResource(getResources(), R.drawable.caja); }
        if(Rotate.equals("Esqueleto2")){ bMap = BitmapFactory.decodeResource(getResources(), R.drawable.caja2); }
      	if(Rotate.equals("Esqueleto3")){ bMap = BitmapFactory.decodeResource(getResources(), R.drawable.caja3); }
      	
      	// Widths 600, 720, 840, 960; once at 960 no further growth, so 2x is the ceiling.
      	if(zoomX < 960){
  		zoomX=zoomX + 120;
  		zoomY=zoomY + 200;
      	}
      	Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); 
		image1.setImageBitmap(bMapScaled);
  		
		// For example, 840/480 shows "1.75x".
		float scala=(float)zoomX/480;
	  txtZoom.setText(scala+"x");
    }
    
    // zoom menos a la imagen
    public void onZoomMenos(View botton){
    	Bitmap bMap   = BitmapFactory.decodeResource(getResources(), R.drawable.caja);
        if(Rotate.equals("Esqueleto1")){ bMap = BitmapFactory.decodeResource(getResources(), R.drawable.caja); }
        if(Rotate.equals("Esqueleto2")){ bMap = BitmapFactory.decodeResource(getResources(), R.drawable.caja2); }
      	if(Rotate.equals("Esqueleto3")){ bMap = BitmapFactory.decodeResource(getResources(), R.drawable.caja3); }

      	
      	zoomX=zoomX - 120;
  		zoomY=zoomY - 200;
      	// Below 240 the size is reset to 240x400. From 360 the next press gives 240, and the press
      	// after stays at 240, so 0.5x is the floor.
      	if(zoomX <240){zoomX=240; zoomY=400;}
      	Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); 
		image1.setImageBitmap(bMapScaled);
  		
		float scala=(float)zoomX/480;
	  txtZoom.setText(scala+"x");
    }
    
    // para regresar la imagem a un estado normal
    public void onZoomUno(View botton){
    	Bitmap bMap   = BitmapFactory.decodeResource(getResources(), R.drawable.caja);
        if(Rotate.equals("Esqueleto1")){ bMap = BitmapFactory.decodeResource(getResources(), R.drawable.caja); }
        if(Rotate.equals("Esqueleto2")){ bMap = BitmapFactory.decodeResource(getResources(), R.drawable.caja2); }
      	if(Rotate.equals("Esqueleto3")){ bMap = BitmapFactory.decodeResource(getResources(), R.drawable.caja3); }

      	
      	zoomX=480;
  		zoomY=800;
      	
  		Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); 
		image1.setImageBitmap(bMapScaled);
  	    // Shows "1x", not the "1.0x" that float formatting would give.
  	    txtZoom.setText("1x");
    }
    
    // para rotar la imagen
    public void onRotate (View botton){
    	// The next view is drawn at the current zoom, which rotation never resets.
    	if(Rotate.equals("Esqueleto1")){
    		Rotate = "Esqueleto2";
    		Bitmap bMap1 = BitmapFactory.decodeResource(getResources(), R.drawable.caja2);
    		Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap1,zoomX, zoomY, true); 
    		image1.setImageBitmap(bMapScaled);
    		float scala=(float)zoomX/480;
    		  txtZoom.setText(scala+"x");
    	}
    	else if (Rotate.equals("Esqueleto2")){
    		Rotate = "Esqueleto3";
    		Bitmap bMap1 = BitmapFactory.decodeResource(getResources(), R.drawable.caja3);
    		Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap1,zoomX, zoomY, true); 
    		image1.setImageBitmap(bMapScaled);
    		float scala=(float)zoomX/480;
	        txtZoom.setText(scala+"x");
    	}
    	else if(Rotate.equals("Esqueleto3")){
    		Rotate="Esqueleto1";
    		Bitmap bMap1 = BitmapFactory.decodeResource(getResources(), R.drawable.caja);
    		Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap1,zoomX, zoomY, true); 
    		image1.setImageBitmap(bMapScaled);
    		float scala=(float)zoomX/480;
	        txtZoom.setText(scala+"x");
    	}
    }
    
    
    // para ocultar mostrar la descripción
public void onHide(View bonton){
	
	  // If an ancestor view is hidden, isShown is false and this sets the text visible.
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
