/*
 * Shows one of three arm images, scaled to the size held in zoomX and zoomY, along with a spinner
 * whose choice fills a description text from a matching string array. The zoom buttons grow,
 * shrink or reset the size, and onRotate moves on to the next image at the current size. Each of
 * these handlers decodes the image for the current Rotate value and scales it again from the
 * resource. Rotate and the zoom pair are the state every handler reads, and the zoom label is
 * rebuilt from zoomX after each change.
 */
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

public class ventana7C extends Activity {
	
	private ImageView image1;
	/**
	 * Holds "Esqueleto1", "Esqueleto2" or "Esqueleto3", which selects brazo, brazo2 or brazo3;
	 * only onRotate changes it.
	 */
	private String Rotate="Esqueleto1";
	private TextView txtZoom;
	/**
	 * Pixel size of the shown bitmap, with 480x800 as the 1x size; the steps of 120 by 200 keep
	 * the same 3:5 ratio at every zoom level.
	 */
	private int zoomX=480, zoomY=800;
	
	private TextView txtDescripcion;
	private String[] Descripciones;
	/**
	 * Index of the last spinner choice, which is also used as the index into Descripciones.
	 */
	private int PosiDescHueso=0;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Has to run before setContentView, because window features cannot be requested once the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.ventana); 
        
        image1 = (ImageView) findViewById(R.id.imageEsquelto);
        
        //Esto es para Escalar la Imagen a 480 pixel de ancho y 800 pixel de alto
        Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.brazo);
        // Filtering is on so the resized image is smoothed rather than sampled pixel by pixel.
        Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); 
        image1.setImageBitmap(bMapScaled);
               
        txtZoom = (TextView) findViewById(R.id.textZoom);
        txtDescripcion = (TextView) findViewById(R.id.textDescripcion); 
        txtZoom.setText("1x");
        
        //Codigo para el Combo
        Spinner spinner = (Spinner) findViewById(R.id.spinnerDefine);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.ArrayOpBrazo,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new MyOnItemSelectedListener());
        
        //Lectura De Descripcioens del XML
        Descripciones = getResources().getStringArray(R.array.ArrayDescripBrazo);     
    }
  
    /** Es el ClickListener en el Boton de Zoom Mas*/
    public void onZoomMas(View botton){
    	Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.brazo);
    	
    	//Selecciona la imagen segun la rotacion actual
    	 if(Rotate.equals("Esqueleto1")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.brazo);        	     		 
         }
    	 if(Rotate.equals("Esqueleto2")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.brazo2);        	     		 
         }
    	 if(Rotate.equals("Esqueleto3")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.brazo3);        	     		 
         }
    	
        // Starting from 480, the width goes 600, 720, 840, 960 and then stops growing; the height
        // goes from 1000 up to 1600.
        if(zoomX < 960){
        	zoomX = zoomX +120;
        	zoomY = zoomY +200;
        }
        
        // Scaling the freshly decoded resource, not the bitmap already on screen, keeps each step
        // from building on an earlier resample.
        Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); 
        image1.setImageBitmap(bMapScaled);
        // Float division gives labels such as 600 / 480 = "1.25x".
        float scala = (float)zoomX/480;
        txtZoom.setText(scala + "x");
    }
  
    /** Es el ClickListener en el Boton de Zoom Menos*/
    public void onZoomMenos(View botton){
    	Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.brazo);
    	
    	//Selecciona la imagen segun la rotacion actual
    	 if(Rotate.equals("Esqueleto1")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.brazo);        	     		 
         }
    	 if(Rotate.equals("Esqueleto2")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.brazo2);        	     		 
         }
    	 if(Rotate.equals("Esqueleto3")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.brazo3);        	     		 
         }
        
    	// Subtracts first and clamps afterwards. From 480 the width goes 360, then 240; one more
    	// press gives 120, which is reset to 240x400 and shown as "0.5x".
    	zoomX = zoomX - 120;
    	zoomY = zoomY - 200;
    	
    	if(zoomX < 240){
    		zoomX=240;
    		zoomY=400;
    	}
    	
        Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); 
        image1.setImageBitmap(bMapScaled);
        float scala = (float)zoomX/480;
        txtZoom.setText(scala + "x");
    }
    
    /** Es el ClickListener en el Boton de Zoom*/
    public void onZoomUno(View botton){
    	Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.brazo);
    	
    	//Selecciona la imagen segun la rotacion actual
    	 if(Rotate.equals("Esqueleto1")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.brazo);        	     		 
         }
    	 if(Rotate.equals("Esqueleto2")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.brazo2);        	     		 
         }
    	 if(Rotate.equals("Esqueleto3")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.brazo3);        	     		 
         }
        
    	// Resets to the base size. The label here reads "1x", while the zoom buttons show the same
    	// size as "1.0x".
    	zoomX = 480;
    	zoomY = 800;
    	
        Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); 
       
        image1.setImageBitmap(bMapScaled);
        txtZoom.setText("1x");
    }
    
    public void onRotate(View botton){
    	// Cycles Esqueleto1 to 2 to 3 and back to 1, decoding the matching image at the current
    	// zoom size so that only the picture changes.
    	if(Rotate.equals("Esqueleto1")){
    		Rotate="Esqueleto2";
    		Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.brazo2);        	    	
            Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); 
            
            image1.setImageBitmap(bMapScaled);
            float scala = (float)zoomX/480;
            txtZoom.setText(scala + "x");
    	}
    	else if(Rotate.equals("Esqueleto2")){
    		Rotate="Esqueleto3";
    		Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.brazo3);        	    	
            Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); 
            
            image1.setImageBitmap(bMapScaled);
            float scala = (float)zoomX/480;
            txtZoom.setText(scala + "x");
    	}
    	else if(Rotate.equals("Esqueleto3")){
    		Rotate="Esqueleto1";
    		Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.brazo);        	    	
            Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); 
            
            image1.setImageBitmap(bMapScaled);
            float scala = (float)zoomX/480;
            txtZoom.setText(scala + "x");
    	}  	
    }
    
    public void onHide(View botton){
    	// isShown is also false when an ancestor view is hidden, and in that case this branch sets
    	// VISIBLE. GONE frees the text's layout space instead of leaving a blank area.
    	if(txtDescripcion.isShown()){
    		txtDescripcion.setVisibility(View.GONE);
    	}
    	else{
    		txtDescripcion.setVisibility(View.VISIBLE);
    	}       
    }
    
    /** Codigo para el Combo*/
    public class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent,
            View view, int pos, long id) {    	
        	// Any choice shows the description again, even after onHide has hidden it.
        	txtDescripcion.setVisibility(View.VISIBLE);
        	PosiDescHueso = parent.getSelectedItemPosition();
        	
        	// The spinner position indexes the description array directly, so the options array
        	// and the description array must line up entry by entry.
        	txtDescripcion.setText(Descripciones[PosiDescHueso]);
        }

        public void onNothingSelected(AdapterView parent) {
          // Do nothing.
        }
    }
    
    //Cuando se destruye la actividad
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    //Cuando regresa al Programa
    @Override
    protected void onResume() {
        super.onResume();       
    }
 
}
