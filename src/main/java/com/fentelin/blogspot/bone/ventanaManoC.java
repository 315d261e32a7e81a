/*
 * Shows a hand image with the same zoom, reset, rotate and description controls as the skeleton
 * screen, reusing its layout and view ids. The Rotate label and the zoomX/zoomY size are the
 * shared state. Each image handler decodes the mmano drawable picked by Rotate and scales it to
 * the current size, so zoom survives a rotation. The spinner lists hand muscles, and a selection
 * shows the matching entry of a parallel description array. The zoom label is zoomX over the 480
 * pixel base width.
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

public class ventanaManoC extends Activity
{
	private ImageView image1;
	private TextView txtZoom;
	private TextView txtDescripcion;
	/**
	 * Only Esqueleto1, Esqueleto2 and Esqueleto3 are recognised; they map to mmano, mmano2 and
	 * mmano3.
	 */
	private String Rotate = "Esqueleto1";
	/**
	 * Base 480 by 800 is 1x; changes move in 120 by 200 steps, holding the 3:5 ratio.
	 */
	private int zoomX = 480;
	private int zoomY = 800;
	private String[] Descripciones;	
	/**
	 * Selected muscle position, indexing Descripciones.
	 */
	private int PosiDescHueso = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ventana);
		
		//creamos el objeto imagen
		image1 = (ImageView)findViewById(R.id.imageEsquelto);
		// Starts on the first view at 1x, consistent with the initial Rotate value.
		final Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mmano); // se carga la imagen a utilizar del "res/drawable"
		final Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
		image1.setImageBitmap(bMapScaled);
		
		//Valor del zoom
		txtZoom=(TextView)findViewById(R.id.textZoom);
		txtDescripcion=(TextView)findViewById(R.id.textDescripcion);
		txtZoom.setText("1x");
		
		//Asignar spiner
		Spinner spinner = (Spinner) findViewById(R.id.spinnerDefine);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
		        R.array.ArrayOpMuscleMano, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(new MyOnItemSelectedListener());
		
		//Datos de descripcion de musculos
		Descripciones = getResources().getStringArray(R.array.ArrayDescripMuscleMano);
	}
	
	//Acercamos la imagen
	public void onZoomMas(View botton) {		
		// The drawable is decoded fresh on every press so the scale is taken from the full source
		// image.
		Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mmano);
		
		//para cada rotacion
		if(Rotate.equals("Esqueleto1"))
			bMap= BitmapFactory.decodeResource(getResources(), R.drawable.mmano);
		
		if(Rotate.equals("Esqueleto2"))
			bMap= BitmapFactory.decodeResource(getResources(), R.drawable.mmano2);
		
		if(Rotate.equals("Esqueleto3"))
			bMap= BitmapFactory.decodeResource(getResources(), R.drawable.mmano3);
		
		//redimensionamos la imagen
		if (zoomX < (480*2))
		{
			// Stops growing once zoomX reaches 960: 480 becomes 600, 720, 840, then 960, giving
			// labels 1.25x through 2.0x.
			zoomX=zoomX+120;
			zoomY=zoomY+200;			
		}
		
		Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
		image1.setImageBitmap(bMapScaled);
		
		// Example: zoomX 720 gives 720/480 = 1.5, shown as 1.5x.
		float scala = (float)zoomX/480;
		txtZoom.setText(scala+"x");
    }
	//Alejamos imagen
	public void onZoomMenos(View botton) {
		Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mmano);
		
		//para cada rotacion
		
		if(Rotate.equals("Esqueleto1"))
			bMap= BitmapFactory.decodeResource(getResources(), R.drawable.mmano);
		
		if(Rotate.equals("Esqueleto2"))
			bMap= BitmapFactory.decodeResource(getResources(), R.drawable.mmano2);
		
		if(Rotate.equals("Esqueleto3"))
			bMap= BitmapFactory.decodeResource(getResources(), R.drawable.mmano3);
		
		//redimensionamos la imagen
			zoomX=zoomX-120;
			zoomY=zoomY-200;	
			
			// Lower limit is 240 by 400 (0.5x); from 360 a press would give 240, and from 240 it
			// would give 120, which is raised back to 240.
			if(zoomX < 240)
			{
				zoomX = 240;
				zoomY = 400;
			}
		
		Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true); //Escalamos la imagen
		image1.setImageBitmap(bMapScaled); //la imagen la ponemos al ImageView
		
		float scala = (float)zoomX/480;
		txtZoom.setText(scala+"x");
	}
	//Cambiar zoom 1 a 1
	public void onZoomUno(View botton) {
		// Returns to 480 by 800 without changing the view, so the label is fixed text.
		Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mmano);
		
		//para cada rotacion
		
		if(Rotate.equals("Esqueleto1"))
			bMap= BitmapFactory.decodeResource(getResources(), R.drawable.mmano);
		
		if(Rotate.equals("Esqueleto2"))
			bMap= BitmapFactory.decodeResource(getResources(), R.drawable.mmano2);
		
		if(Rotate.equals("Esqueleto3"))
			bMap= BitmapFactory.decodeResource(getResources(), R.drawable.mmano3);
		
		//redimensionamos la imagen
			zoomX=480;
			zoomY=800;
		
		Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
		image1.setImageBitmap(bMapScaled);
		txtZoom.setText("1x");
	}
	//Girar la imagen, pasando a la siguiente de las tres vistas
	public void onRotate(View botton) {
		
		// Advances Esqueleto1 to Esqueleto2 to Esqueleto3 and back, redrawing at the current zoomX
		// and zoomY so the zoom factor is unchanged.
		if (Rotate.equals("Esqueleto1"))
		{
			Rotate = "Esqueleto2";
			final Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mmano2);
			final Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
			image1.setImageBitmap(bMapScaled);
			
			float scala = (float)zoomX/480;
			txtZoom.setText(scala+"x");
		}
		else if(Rotate.equals("Esqueleto2"))
		{
			Rotate = "Esqueleto3"; 
			final Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mmano3);
			final Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
			image1.setImageBitmap(bMapScaled);
			
			float scala = (float)zoomX/480;
			txtZoom.setText(scala+"x");
		}
		else if(Rotate.equals("Esqueleto3"))
		{
			Rotate = "Esqueleto1"; 
			final Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mmano);
			final Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
			image1.setImageBitmap(bMapScaled);
			
			float scala = (float)zoomX/480;
			txtZoom.setText(scala+"x");
		}
		
	}
	//Ocultar o mostrar la descripcion del musculo
	public void onHide(View botton) {
		// isShown is false if any ancestor is hidden as well, which also leads to VISIBLE; GONE
		// removes the text from the layout.
		if(txtDescripcion.isShown())
		{
			txtDescripcion.setVisibility(View.GONE);
		}
		else
		{
			txtDescripcion.setVisibility(View.VISIBLE);
		}
		
	}
	/**
	 * Any selection makes the description visible again, even after onHide.
	 */
	public class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

	    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
	    	txtDescripcion.setVisibility(View.VISIBLE);	    //mostramos el cuadro de texto donde se almacena la descripcion del musculo
	    	// Equals pos; it has to be within the bounds of Descripciones.
	    	PosiDescHueso = parent.getSelectedItemPosition();
	    	txtDescripcion.setText(Descripciones[PosiDescHueso]);
	    }

	    /**
	     * The previous description stays when nothing is selected.
	     */
	    public void onNothingSelected(AdapterView<?> parent) {
	      
	    }
	}
	/**
	 * Only default lifecycle handling; nothing is saved, so a recreated activity starts at 1x on
	 * the first view.
	 */
	@Override
    protected void onDestroy()
    {
        super.onDestroy();
        
    }
	
	@Override
    protected void onResume()
    {
        super.onResume();
        
    }

}
