package com.fentelin.blogspot.bone;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Menu screen. Each handler opens one detail screen by its explicit class, so every target
 * activity must be declared in the manifest, or startActivity throws ActivityNotFoundException.
 */
public class BonezActivity extends Activity {
	// estas son los objetos
	// capas que contienen los botones
	private LinearLayout capaBonez;
    private LinearLayout capaMuscle;
    
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // esto es para quitar la barra de titulo y utilizar toda la ventana
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title request has to stay before setContentView, because asking for a window
        // feature after the content is set throws.
        setContentView(R.layout.main);
        
        
        TextView Titulo = (TextView) findViewById(R.id.titulo);
        // The font file must ship in assets under exactly this name; otherwise creating the
        // typeface fails and onCreate aborts.
        Typeface  alfa = Typeface.createFromAsset(getAssets(),"urania.ttf");
        Titulo.setTypeface(alfa);
        
        // obtengo los elementos de la capa de los botones huesos
        capaBonez   =(LinearLayout) findViewById(R.id.layoutBonez);
        // obtengo los elementos de la capa de los botones musculos
        capaMuscle  =(LinearLayout) findViewById(R.id.layoutMuscles);
    }
    // llamo a la pestaña esqueleto
    public void onClick01(View bonton){
        // The handlers are public, return void and take a single View, which is the signature
        // android:onClick needs. Renaming one must be matched in any layout that names it.
        Intent i = new Intent();
        i.setComponent(new ComponentName(this, ventanaC.class));
        startActivity(i);
    	
    }
    // llamo a la ventana cara
    public void onClick02(View bonton){
    	Intent i = new Intent();
        i.setComponent(new ComponentName(this, ventana2C.class));
        startActivity(i);
    }
    // llamo a la ventana caja torácica
    public void onClick03(View bonton){
    	Intent i = new Intent();
        i.setComponent(new ComponentName(this, ventana3C.class));
        startActivity(i);
    }
    // llamo a la ventana mano
    public void onClick04(View bonton){
    	Intent i = new Intent();
        i.setComponent(new ComponentName(this, ventana4C.class));
        startActivity(i);
    }
    // llamo a la ventana pelvis
    public void onClick05(View bonton){
    	Intent i = new Intent();
        i.setComponent(new ComponentName(this, ventana5C.class));
        startActivity(i);
    }
    // llamo a la ventana pie
    public void onClick06(View bonton){
    	Intent i = new Intent();
        i.setComponent(new ComponentName(this, ventana6C.class));
        startActivity(i);
    }
    // llamo a la ventana brazo
    public void onClick07(View bonton){
    	Intent i = new Intent();
        i.setComponent(new ComponentName(this, ventana7C.class));
        startActivity(i);
    }
    // llamo a la ventana musculos
    public void onMuscle1(View bonton){
        Intent i = new Intent();
        i.setComponent(new ComponentName(this, ventanaCuerpoC.class));
        startActivity(i);
    	
    }
    
    public void onMuscle2(View bonton){
        Intent i = new Intent();
        i.setComponent(new ComponentName(this, ventanaCaraC.class));
        startActivity(i);
    	
    }
    public void onMuscle3(View bonton){
        Intent i = new Intent();
        i.setComponent(new ComponentName(this, ventanaManoC.class));
        startActivity(i);
    	
    }
    // encargado de salir de la aplicación
    public void onSalir (View boton){
    	// finish ends only this activity; any activity beneath it in the task stays.
    	finish();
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
