/*
 * Shows a bone image from drawable mano, or its alternates mano2 and mano3, in an ImageView. The
 * user can zoom it in fixed steps, cycle between the three drawables, and read a description
 * picked from a spinner. Rotate and zoomX/zoomY are the shared state. Each button handler decodes
 * the drawable that Rotate selects and scales it to the current zoomX by zoomY, so zoom carries
 * over a view change and the view carries over a zoom change. The spinner listener indexes the
 * description array loaded in onCreate, and onHide toggles that text's visibility.
 */
package com.fentelin.blogspot.bone;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

public class ventana4C extends Activity{
    
    private ImageView image1;
    private TextView txtZoom, txtDescripcion;
    /**
     * Names the drawable on screen. onRotate cycles Esqueleto1, Esqueleto2, Esqueleto3 and back,
     * and the zoom handlers map these same three strings to mano, mano2 and mano3.
     */
    private String Rotate = "Esqueleto1";
    /**
     * Target bitmap size in pixels. 480x800 is the 1x size, and each step changes the two values
     * by 120 and 200, keeping the 3:5 ratio, so zoomX alone gives the scale shown. PosiDescHueso
     * keeps the last spinner position.
     */
    private int zoomX=480, zoomY=800, PosiDescHueso = 0;
    /**
     * Indexed directly by the selected spinner position, so it needs an entry for every option in
     * ArrayOpMano.
     */
    private String[] Descripciones;
    
    /**
     * Nothing is read from savedInstanceState, so a recreated activity starts again at 1x with the
     * first drawable.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ventana);
                
        image1 = (ImageView) findViewById(R.id.imageEsquelto);
        Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mano);
        // Scales to the 1x size whatever the drawable's own dimensions are.
        Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
        image1.setImageBitmap(bMapScaled);
        txtZoom = (TextView)findViewById(R.id.textZoom);
        txtDescripcion = (TextView)findViewById(R.id.textDescripcion);
        txtZoom.setText("1x");
        
        Spinner spinner = (Spinner) findViewById(R.id.spinnerDefine);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.ArrayOpMano, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new MyOnItemSelectedListener());
        
        Descripciones = getResources().getStringArray(R.array.ArrayDescripMano);        
    }
    
    /**
     * Zooms in one step: 480, 600, 720, 840, 960. The check below then stops growth, so the
     * largest image is 960x1600, labelled "2.0x".
     */
    public void onZoomMas(View botton){
        // This decode stays in use only if Rotate matches none of the three names.
        Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mano);

        if(Rotate.equals("Esqueleto1")){
            bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mano);
        }
        if(Rotate.equals("Esqueleto2")){
            bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mano2);
        }
        if(Rotate.equals("Esqueleto3")){
            bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mano3);
        }
        
        if(zoomX<960){
            zoomX+=120;
            zoomY+=200;
        }
        
        Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
        image1.setImageBitmap(bMapScaled);
        // Float division, e.g. 720/480 = 1.5 shows "1.5x"; back at 480 it shows "1.0x", not the
        // "1x" set by onCreate and onZoomUno.
        float scala = (float)zoomX/480;
        txtZoom.setText(scala+"x");
    }
    
    /**
     * Zooms out one step, subtracting first and clamping afterwards.
     */
    public void onZoomMenos(View botton){
        Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mano);
        
        if(Rotate.equals("Esqueleto1")){
            bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mano);
        }
        if(Rotate.equals("Esqueleto2")){
            bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mano2);
        }
        if(Rotate.equals("Esqueleto3")){
            bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mano3);
        }
        
        zoomX-=120;
        zoomY-=200;
        
        // From 240 the subtraction gives 120, which this resets to 240x400, so the smallest scale
        // is 0.5x.
        if(zoomX<240){
            zoomX=240;
            zoomY=400;
        }
        
        Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX , zoomY, true);
        image1.setImageBitmap(bMapScaled);   
        float scala = (float)zoomX/480;
        txtZoom.setText(scala+"x");
    }
    
    /**
     * Returns to 480x800 for the current drawable without touching Rotate.
     */
    public void onZoomUno(View botton){
        Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mano);
        
        if(Rotate.equals("Esqueleto1")){
            bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mano);
        }
        if(Rotate.equals("Esqueleto2")){
            bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mano2);
        }
        if(Rotate.equals("Esqueleto3")){
            bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mano3);
        }
        
        zoomX=480;
        zoomY=800;
        Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
        image1.setImageBitmap(bMapScaled);
        txtZoom.setText("1x");
    }
    
    /**
     * Advances to the next drawable and redraws it at the current zoom; any other Rotate value
     * changes nothing.
     */
    public void onRotate(View botton){
        if(Rotate.equals("Esqueleto1")){
            Rotate = "Esqueleto2";
            Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mano2);
            Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
            image1.setImageBitmap(bMapScaled);
            float scala = (float)zoomX/480;
            txtZoom.setText(scala+"x");
        }else if(Rotate.equals("Esqueleto2")){
            Rotate = "Esqueleto3";
            Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mano3);
            Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
            image1.setImageBitmap(bMapScaled);
            float scala = (float)zoomX/480;
            txtZoom.setText(scala+"x");
        }else if(Rotate.equals("Esqueleto3")){
            Rotate = "Esqueleto1";
            Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.drawable.mano);
            Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, zoomX, zoomY, true);
            image1.setImageBitmap(bMapScaled);
            float scala = (float)zoomX/480;
            txtZoom.setText(scala+"x");
        }
    }
    
    public void onHide(View botton){
        // isShown is false when the view or any ancestor is not visible, and then this sets
        // VISIBLE.
        if(txtDescripcion.isShown()){
            txtDescripcion.setVisibility(View.GONE);
        }else{
            txtDescripcion.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Non-static inner class, so it reaches the activity's text view and description array.
     */
    public class MyOnItemSelectedListener implements OnItemSelectedListener{
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
            long id) {
            txtDescripcion.setVisibility(View.VISIBLE);
            // Reads the position from the parent instead of the pos argument; a position past the
            // array's end throws ArrayIndexOutOfBoundsException.
            PosiDescHueso = parent.getSelectedItemPosition();
            txtDescripcion.setText(Descripciones[PosiDescHueso]);
        }

        public void onNothingSelected(AdapterView parent) {}
    }
    
    /**
     * Both overrides only call through to Activity and neither releases nor restores any state.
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
