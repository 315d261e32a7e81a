/*
 * Shows one of three skeleton images, scaled to the size in zoomX and zoomY, with a spinner that
 * puts the matching description from a string array into a text view. The zoom handlers change
 * that size in fixed steps or reset it, and onRotate switches to the next image without touching
 * the size. Every redraw decodes the image that the Rotate value names and scales it from the
 * resource. All handlers share Rotate and the zoom pair, and the zoom label is derived from zoomX.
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

public class ventanaC extends Activity {
	
	private ImageView image1;
	/**
	 * Takes the values "Esqueleto1", "Esqueleto2" and "Esqueleto3" in turn, which select
	 * esqueleto, esqueleto2 and esqueleto3; only onRotate writes it.
	 */
	private String Rotate="Esqueleto1";
	private TextView txtZoom;
	/**
	 * Current bitmap size in pixels. The base 480x800 is 1x, and every step keeps the 3:5
	 * width-to-height ratio.
	 */
	private int zoomX=480, zoomY=800;
	
	private TextView txtDescripcion;
	private String[] Descripciones;
	/**
	 * Holds the last spinner position, which is the index used into Descripciones.
	 */
	private int PosiDescHueso=0;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Must come before setContentView, since window features cannot be requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.ventana); 
        
        image1 = (ImageView) findViewById(R.id.imageEsquelto);
        
        //Esto es para Escalar la Imagen a 480 pixel de ancho y 800 pixel de alto
        
        Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.esqueleto);
        // The true flag turns on filtering so the scaled image is smoothed.
        Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); 
        image1.setImageBitmap(bMapScaled);
               
        txtZoom = (TextView) findViewById(R.id.textZoom);
        txtDescripcion = (TextView) findViewById(R.id.textDescripcion); 
        txtZoom.setText("1x");
        
        //Codigo para el Combo
        Spinner spinner = (Spinner) findViewById(R.id.spinnerDefine);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.ArrayOpEsqueleto,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new MyOnItemSelectedListener());
        
        //Lectura De Descripcioens del XML
        Descripciones = getResources().getStringArray(R.array.ArrayDescrip);     
    }
  
    /** Es el ClickListener en el Boton de Zoom Mas*/
    public void onZoomMas(View botton){
    	Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.esqueleto);
    	
    	//Selecciona la imagen segun la rotacion actual
    	 if(Rotate.equals("Esqueleto1")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.esqueleto);        	     		 
         }
    	 if(Rotate.equals("Esqueleto2")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.esqueleto2);        	     		 
         }
    	 if(Rotate.equals("Esqueleto3")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.esqueleto3);        	     		 
         }
    	
        // From 480 the width goes 600, 720, 840, 960, so the largest size is 960x1600, shown as
        // "2.0x".
        if(zoomX < 960){
        	// Height grows by 200 for each 120 of width, which keeps the 3:5 shape.
        	zoomX = zoomX +120;
        	zoomY = zoomY +200;
        }
        
        // Scales from the freshly decoded resource rather than the bitmap on screen, so repeated
        // steps don't build on an earlier resample.
        Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); 
        image1.setImageBitmap(bMapScaled);
        // Float division gives 720 / 480 = "1.5x"; at the base size it reads "1.0x".
        float scala = (float)zoomX/480;
        txtZoom.setText(scala + "x");
    }
  
    /** Es el ClickListener en el Boton de Zoom Menos*/
    public void onZoomMenos(View botton){
    	Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.esqueleto);
    	
    	//Selecciona la imagen segun la rotacion actual
    	 if(Rotate.equals("Esqueleto1")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.esqueleto);        	     		 
         }
    	 if(Rotate.equals("Esqueleto2")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.esqueleto2);        	     		 
         }
    	 if(Rotate.equals("Esqueleto3")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.esqueleto3);        	     		 
         }
        
    	// Subtracts before clamping. From 480 the width goes 360, then 240; the next press gives
    	// 120, which is reset to 240x400 and shown as "0.5x".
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
    	Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.esqueleto);
    	
    	//Selecciona la imagen segun la rotacion actual
    	 if(Rotate.equals("Esqueleto1")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.esqueleto);        	     		 
         }
    	 if(Rotate.equals("Esqueleto2")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.esqueleto2);        	     		 
         }
    	 if(Rotate.equals("Esqueleto3")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.esqueleto3);        	     		 
         }
        
    	// Returns to the base size and writes "1x", while the other handlers show the same size as
    	// "1.0x".
    	zoomX = 480;
    	zoomY = 800;
    	
        Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); 
       
        image1.setImageBitmap(bMapScaled);
        txtZoom.setText("1x");
    }
    
    public void onRotate(View botton){
    	// Advances Esqueleto1 to 2 to 3 and back to 1, redrawing at the current zoom size so only
    	// the image changes.
    	if(Rotate.equals("Esqueleto1")){
    		Rotate="Esqueleto2";
    		Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.esqueleto2);        	    	
            Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); 
            
            image1.setImageBitmap(bMapScaled);
            float scala = (float)zoomX/480;
            txtZoom.setText(scala + "x");
    	}
    	else if(Rotate.equals("Esqueleto2")){
    		Rotate="Esqueleto3";
    		Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.esqueleto3);        	    	
            Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); 
            
            image1.setImageBitmap(bMapScaled);
            float scala = (float)zoomX/480;
            txtZoom.setText(scala + "x");
    	}
    	else if(Rotate.equals("Esqueleto3")){
    		Rotate="Esqueleto1";
    		Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.esqueleto);        	    	
            Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); 
            
            image1.setImageBitmap(bMapScaled);
            float scala = (float)zoomX/480;
            txtZoom.setText(scala + "x");
    	}  	
    }
    
    public void onHide(View botton){
    	// isShown is also false if an ancestor is hidden, and then this branch makes the text
    	// VISIBLE. GONE removes the text from the layout rather than leaving empty space.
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
        	// Any selection brings the description back, even after onHide has hidden it.
        	txtDescripcion.setVisibility(View.VISIBLE);
        	PosiDescHueso = parent.getSelectedItemPosition();
        	
        	// Uses the spinner position directly as the array index, so the options and
        	// descriptions must line up.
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
