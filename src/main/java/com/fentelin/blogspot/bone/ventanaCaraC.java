/*
 * Shows one of three face images, scaled to zoomX by zoomY, together with a spinner whose choice
 * fills a description text from a string array. The zoom buttons enlarge, shrink or reset the
 * image, and onRotate cycles to the next image while keeping the current size. Each handler
 * decodes the image chosen by Rotate and rescales it from the resource. Rotate and the zoom pair
 * are the state every handler shares, and the zoom label is recomputed from zoomX after each
 * change.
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

public class ventanaCaraC extends Activity {
	
	private ImageView image1;
	/**
	 * One of "Esqueleto1", "Esqueleto2" or "Esqueleto3", mapping to mcara, mcara2 or mcara3; only
	 * onRotate changes it.
	 */
	private String Rotate="Esqueleto1";
	private TextView txtZoom;
	/**
	 * Size of the shown bitmap in pixels, where 480x800 counts as 1x; steps of 120 by 200 keep the
	 * same 3:5 shape.
	 */
	private int zoomX=480, zoomY=800;
	
	private TextView txtDescripcion;
	private String[] Descripciones;
	/**
	 * The last spinner position, which serves as the index into Descripciones.
	 */
	private int PosiDescHueso=0;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Must precede setContentView, because window features cannot be requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.ventana); 
        
        image1 = (ImageView) findViewById(R.id.imageEsquelto);
        
        //Esto es para Escalar la Imagen a 480 pixel de ancho y 800 pixel de alto
        
        Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mcara);
        // Scaling with filtering on smooths the resized image.
        Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); 
        image1.setImageBitmap(bMapScaled);
               
        txtZoom = (TextView) findViewById(R.id.textZoom);
        txtDescripcion = (TextView) findViewById(R.id.textDescripcion); 
        txtZoom.setText("1x");
        
        //Codigo para el Combo
        Spinner spinner = (Spinner) findViewById(R.id.spinnerDefine);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.ArrayOpCara,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new MyOnItemSelectedListener());
        
        //Lectura De Descripcioens del XML
        Descripciones = getResources().getStringArray(R.array.ArrayDescripCara);     
    }
  
    /** Es el ClickListener en el Boton de Zoom Mas*/
    public void onZoomMas(View botton){
    	Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mcara);
    	
    	//Selecciona la imagen segun la rotacion actual
    	 if(Rotate.equals("Esqueleto1")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mcara);        	     		 
         }
    	 if(Rotate.equals("Esqueleto2")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mcara2);        	     		 
         }
    	 if(Rotate.equals("Esqueleto3")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mcara3);        	     		 
         }
    	
        // Starting from 480, the width grows 600, 720, 840, 960 and then holds, with the height
        // going from 1000 to 1600.
        if(zoomX < 960){
        	zoomX = zoomX +120;
        	zoomY = zoomY +200;
        }
        
        // Rescales the freshly decoded resource, not the bitmap on screen, so steps don't build on
        // an earlier resample.
        Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); 
        image1.setImageBitmap(bMapScaled);
        // Float division gives labels such as 840 / 480 = "1.75x".
        float scala = (float)zoomX/480;
        txtZoom.setText(scala + "x");
    }
  
    /** Es el ClickListener en el Boton de Zoom Menos*/
    public void onZoomMenos(View botton){
    	Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mcara);
    	
    	//Selecciona la imagen segun la rotacion actual
    	 if(Rotate.equals("Esqueleto1")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mcara);        	     		 
         }
    	 if(Rotate.equals("Esqueleto2")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mcara2);        	     		 
         }
    	 if(Rotate.equals("Esqueleto3")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mcara3);        	     		 
         }
        
    	// Subtracts first and then clamps. From 480 the width goes 360, then 240; the next press
    	// gives 120, which is reset to 240x400 ("0.5x").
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
    	Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mcara);
    	
    	//Selecciona la imagen segun la rotacion actual
    	 if(Rotate.equals("Esqueleto1")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mcara);        	     		 
         }
    	 if(Rotate.equals("Esqueleto2")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mcara2);        	     		 
         }
    	 if(Rotate.equals("Esqueleto3")){
    		 bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mcara3);        	     		 
         }
        
    	// Back to the base size; the label reads "1x" here, while the zoom buttons show the same
    	// size as "1.0x".
    	zoomX = 480;
    	zoomY = 800;
    	
        Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); 
       
        image1.setImageBitmap(bMapScaled);
        txtZoom.setText("1x");
    }
    
    public void onRotate(View botton){
    	// Cycles Esqueleto1 to 2 to 3 and back to 1, redrawing at the current size so only the
    	// image changes.
    	if(Rotate.equals("Esqueleto1")){
    		Rotate="Esqueleto2";
    		Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mcara2);        	    	
            Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); 
            
            image1.setImageBitmap(bMapScaled);
            float scala = (float)zoomX/480;
            txtZoom.setText(scala + "x");
    	}
    	else if(Rotate.equals("Esqueleto2")){
    		Rotate="Esqueleto3";
    		Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mcara3);        	    	
            Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); 
            
            image1.setImageBitmap(bMapScaled);
            float scala = (float)zoomX/480;
            txtZoom.setText(scala + "x");
    	}
    	else if(Rotate.equals("Esqueleto3")){
    		Rotate="Esqueleto1";
    		Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mcara);        	    	
            Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); 
            
            image1.setImageBitmap(bMapScaled);
            float scala = (float)zoomX/480;
            txtZoom.setText(scala + "x");
    	}  	
    }
    
    public void onHide(View botton){
    	// isShown is also false when an ancestor view is hidden, which makes this branch show the
    	// text. GONE drops the text from the layout instead of leaving a gap.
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
        	// Any selection shows the description again, even after onHide.
        	txtDescripcion.setVisibility(View.VISIBLE);
        	PosiDescHueso = parent.getSelectedItemPosition();
        	
        	// The position indexes the description array directly, so the options and descriptions
        	// must match entry for entry.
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
