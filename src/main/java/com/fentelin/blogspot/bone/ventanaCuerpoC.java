/*
 * Shows a skeleton image that the user can zoom in, zoom out, reset to 1x and cycle through three
 * views, plus a spinner that picks a text description to show. Rotate and the zoomX/zoomY pair are
 * the shared state. Every image handler decodes the drawable chosen by Rotate and scales it to the
 * current zoom size, so zoom is kept across rotations and the view is kept across zooms. The zoom
 * label is zoomX divided by the 480 pixel base width. Selecting a spinner entry shows the string
 * at the same position in a parallel description array.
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

public class ventanaCuerpoC extends Activity
{
	private ImageView image1;
	private TextView txtZoom;
	private TextView txtDescripcion;
	/**
	 * Only mesqueleto1, mesqueleto2 and mesqueleto3 are matched by the handlers; mesqueleto1 maps
	 * to the mesqueleto drawable, the others to drawables of the same name.
	 */
	private String Rotate = "mesqueleto1";
	/**
	 * Target bitmap size, 480 by 800 at 1x; every change keeps the 3:5 ratio, since steps are 120
	 * by 200 and the clamp is 240 by 400.
	 */
	private int zoomX = 480;
	private int zoomY = 800;
	private String[] Descripciones;	
	/**
	 * Last spinner position, used as the index into Descripciones.
	 */
	private int PosiDescHueso = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); //Quitamos barra de titulo de la aplicacion
		setContentView(R.layout.ventana);
		
		//creamos el objeto imagen
		image1 = (ImageView)findViewById(R.id.imageEsquelto);
		// The first view is loaded at 1x size, matching the starting value of Rotate.
		final Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mesqueleto); // se carga la imagen a utilizar del "res/drawable"
		final Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
		image1.setImageBitmap(bMapScaled);
		
		//Valor del zoom
		txtZoom=(TextView)findViewById(R.id.textZoom);
		txtDescripcion=(TextView)findViewById(R.id.textDescripcion);
		txtZoom.setText("1x");
		
		//Asignar spiner
		Spinner spinner = (Spinner) findViewById(R.id.spinnerDefine);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
		        R.array.ArrayOpCuerpo, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(new MyOnItemSelectedListener());
		
		//Datos de descripcion
		Descripciones = getResources().getStringArray(R.array.ArrayDescripCuerpo);
	}
	
	//Acercamos la imagen
	public void onZoomMas(View botton) {		
		// Each call decodes the current view's drawable again, so scaling always starts from the
		// source image and not from an already scaled one.
		Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mesqueleto);
		
		//para cada rotacion
		if(Rotate.equals("mesqueleto1"))
			bMap= BitmapFactory.decodeResource(getResources(), R.drawable.mesqueleto);
		
		if(Rotate.equals("mesqueleto2"))
			bMap= BitmapFactory.decodeResource(getResources(), R.drawable.mesqueleto2);
		
		if(Rotate.equals("mesqueleto3"))
			bMap= BitmapFactory.decodeResource(getResources(), R.drawable.mesqueleto3);
		
		//redimensionamos la imagen
		if (zoomX < (480*2))
		{
			// Grows only while zoomX is below 960: from 480 the steps are 600, 720, 840 and 960,
			// which is 1.25x to 2x; later presses rescale at 960 by 1600.
			zoomX=zoomX+120;
			zoomY=zoomY+200;			
		}
		
		Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
		image1.setImageBitmap(bMapScaled);
		
		// Float division gives labels such as 1.25x, from 600/480.
		float scala = (float)zoomX/480;
		txtZoom.setText(scala+"x");
    }
	//Alejamos imagen
	public void onZoomMenos(View botton) {
		Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mesqueleto);
		
		//para cada rotacion
		
		if(Rotate.equals("mesqueleto1"))
			bMap= BitmapFactory.decodeResource(getResources(), R.drawable.mesqueleto);
		
		if(Rotate.equals("mesqueleto2"))
			bMap= BitmapFactory.decodeResource(getResources(), R.drawable.mesqueleto2);
		
		if(Rotate.equals("mesqueleto3"))
			bMap= BitmapFactory.decodeResource(getResources(), R.drawable.mesqueleto3);
		
		//redimensionamos la imagen
			zoomX=zoomX-120;
			zoomY=zoomY-200;	
			
			// Clamps at 240 by 400, which is 0.5x: from 480 one press gives 360 (0.75x), the next
			// 240, and a third would reach 120 but is reset to 240.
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
		// Keeps the current view and only resets the size to 480 by 800, so the label can be set
		// to 1x directly.
		Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mesqueleto);
		
		//para cada rotacion
		
		if(Rotate.equals("mesqueleto1"))
			bMap= BitmapFactory.decodeResource(getResources(), R.drawable.mesqueleto);
		
		if(Rotate.equals("mesqueleto2"))
			bMap= BitmapFactory.decodeResource(getResources(), R.drawable.mesqueleto2);
		
		if(Rotate.equals("mesqueleto3"))
			bMap= BitmapFactory.decodeResource(getResources(), R.drawable.mesqueleto3);
		
		//redimensionamos la imagen
			zoomX=480;
			zoomY=800;
		
		Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
		image1.setImageBitmap(bMapScaled);
		txtZoom.setText("1x");
	}
	//Girar la imagen, pasando a la siguiente de las tres vistas
	public void onRotate(View botton) {
		
		// Cycles mesqueleto1, mesqueleto2, mesqueleto3 and back to mesqueleto1, loading the
		// matching drawable at the current zoom size, so rotating never changes the zoom level.
		if (Rotate.equals("mesqueleto1"))
		{
			Rotate = "mesqueleto2";
			final Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mesqueleto2);
			final Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
			image1.setImageBitmap(bMapScaled);
			
			float scala = (float)zoomX/480;
			txtZoom.setText(scala+"x");
		}
		else if(Rotate.equals("mesqueleto2"))
		{
			Rotate = "mesqueleto3"; 
			final Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mesqueleto3);
			final Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
			image1.setImageBitmap(bMapScaled);
			
			float scala = (float)zoomX/480;
			txtZoom.setText(scala+"x");
		}
		else if(Rotate.equals("mesqueleto3"))
		{
			Rotate = "mesqueleto1"; 
			final Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mesqueleto);
			final Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
			image1.setImageBitmap(bMapScaled);
			
			float scala = (float)zoomX/480;
			txtZoom.setText(scala+"x");
		}
		
	}
	//Ocultar o mostrar la descripcion
	public void onHide(View botton) {
		// isShown is also false when an ancestor is hidden, so in that case this toggle makes the
		// text VISIBLE; GONE also frees its layout space.
		if(txtDescripcion.isShown())
		{
			txtDescripcion.setVisibility(View.GONE);
		}
		else
		{
			txtDescripcion.setVisibility(View.VISIBLE);
		}
		
	}
	public class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

	    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
	    	txtDescripcion.setVisibility(View.VISIBLE);	    //mostramos el cuadro de texto donde se almacena la descripcion
	    	// Same value as pos here; it must be a valid index into Descripciones.
	    	PosiDescHueso = parent.getSelectedItemPosition();
	    	txtDescripcion.setText(Descripciones[PosiDescHueso]);
	    }

	    /**
	     * Clearing the selection leaves the last description in place.
	     */
	    public void onNothingSelected(AdapterView<?> parent) {
	      
	    }
	}
	/**
	 * No state is saved, so if the activity is recreated the zoom and view start again from 1x and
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
