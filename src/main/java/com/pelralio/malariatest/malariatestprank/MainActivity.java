package com.pelralio.malariatest.malariatestprank;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {


	ImageView image_slider;
	ImageView Thumb;
	Animation animation;
	TextView tx;
	InterstitialAd interstitial;
	AdRequest adRequest;
	




	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

	
		
		//Inisialisasi ID
		image_slider = findViewById(R.id.ImageView1);
		Thumb = findViewById(R.id.Img_icon);
		tx=findViewById(R.id.TextView1);
		
		
		// Load ads into Banner Ads
					AdView adView = findViewById(R.id.adView);
					AdRequest adRequest_banner = new AdRequest.Builder().build();

					adView.loadAd(adRequest_banner);
					
					// prepare the Interstitial Ad
				    interstitial = new InterstitialAd(MainActivity.this);
				    // Insert the Ad Unit ID
				    interstitial.setAdUnitId(getResources().getString(R.string.adUnitId_intersitial));
				    
				    adRequest = new AdRequest.Builder().build();

				    // Load the interstitial ad
				    interstitial.loadAd(adRequest);
				    
				   //fungsi mendekatkan image ke depan 
				    	image_slider.bringToFront();
				   		
				//fungsi dimensi layar
	            DisplayMetrics displaymetrics = new DisplayMetrics();
	            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
	            final int height = displaymetrics.heightPixels;
	            final int width = displaymetrics.widthPixels;
		
		//fungsi on touch image
			
		Thumb.setOnTouchListener(new View.OnTouchListener() {
		
			// fingerDown is true only while the finger is held. Both the delayed runnable and the animation
			// listener read it to decide whether to keep going.
			Boolean fingerDown=false;
			@Override
			@SuppressLint("NewApi")
		 public boolean onTouch(View v, MotionEvent event) {
				
            // Only ACTION_UP and ACTION_DOWN are handled; moves fall through. fingerDown is cleared before
            // clearAnimation so that an end callback fired by clearing sees false and does not
            // open the result screen.
            if (event.getAction()==MotionEvent.ACTION_UP)
            {
              // Finger is up
               fingerDown=false;
               tx.setText("Put your finger on the finger position and waiting a second...");
              image_slider.setVisibility(View.INVISIBLE);
              image_slider.clearAnimation();
          
            
            }
            if (event.getAction()==MotionEvent.ACTION_DOWN)
            {
              // Finger is Down
               tx.setText("Scanning ...");
               fingerDown=true;
        
              // The scan starts after a 600 ms delay. If the finger lifts sooner, fingerDown is already
              // false and run() does nothing.
              image_slider.postDelayed(new Runnable() {

          		@Override
					public void run() {
        				
						if (fingerDown==true){
							
							image_slider.setVisibility(View.VISIBLE); 
						
							// The slider moves only vertically, in pixels, from the thumb's top to
							// 120 px past the slider's own height below it.
							animation = new TranslateAnimation(0, 0,Thumb.getY(), Thumb.getY()+image_slider.getHeight()+120);//its moves from top to bottom
							animation.setDuration(2000);// 2 seconds
							animation.setFillAfter(true);
							
							// A repeat count of 2 gives 3 passes. At 2000 ms each, a full scan
							// takes about 6 seconds of holding.
							animation.setRepeatCount(2);//3 times
							
							image_slider.startAnimation(animation);
			
							
							animation.setAnimationListener(new Animation.AnimationListener() {

							@Override
							public void onAnimationStart(Animation animation) {
							       // Vibrates for 1500 ms at the start and again on each repeat,
							       // so 3 buzzes per full scan.
							       Vibrator v = (Vibrator) MainActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
							       v.vibrate(1500);
							}

							@Override
							public void onAnimationRepeat(Animation animation) {
								 Vibrator v = (Vibrator) MainActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
							       v.vibrate(1500);
								
							}

							@Override
							public void onAnimationEnd(Animation animation) {
								
								// The result screen opens only if the finger stayed down through
								// the whole animation.
								if (fingerDown==true){
									
							
									Intent i=new Intent(MainActivity.this,Mood_Select.class);
		  						     
			  					     startActivity(i);
								}
							}
			
			
		});

		
		
		}
     
        }},600);
		
				
		}
            // Returning true consumes the gesture, so this view keeps receiving the later
            // ACTION_UP.
            return true;

}
		});


}


}
