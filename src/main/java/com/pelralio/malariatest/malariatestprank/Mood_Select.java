/*
 * Plays a bell sound once the screen opens and frees the player when the screen is destroyed. A
 * back button returns to MainActivity. A banner ad and an interstitial ad are requested, and the
 * interstitial shows itself as soon as it finishes loading, through a listener that calls
 * displayInterstitial. One name is picked at random from a string-array resource and shown as
 * text. Eight specific names also get a matching picture.
 */
package com.pelralio.malariatest.malariatestprank;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class Mood_Select extends Activity {

	/**
	 * Set in onCreate and released in onDestroy, so onDestroy relies on onCreate having run first.
	 */
	MediaPlayer myMediaPlayer = null;
	   TextView bt;
	   String[] array;
	   String[] arrayImg;
	String randomStr;
	String randomStrImg;
	
	InterstitialAd interstitial;
	AdRequest adRequest;
	
@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mood);
		
		
		
		
		//musik
		 myMediaPlayer = MediaPlayer.create(this, R.raw.bell); 
		  
		 

		//end musik
		  
		 myMediaPlayer.start();
		
		 
		
//button back
		 Button myButton = findViewById(R.id.btnback);
         
	        myButton.setOnClickListener(new  View.OnClickListener() {
	            
	            @Override
	            public void onClick(View v) {
	            	Intent homeIntent = new Intent(Mood_Select.this,MainActivity.class);
 		            // With CLEAR_TOP, if MainActivity is already in the task, the activities above
 		            // it, this one included, are finished instead of another copy being stacked on
 		            // top.
 		            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
 		            startActivity(homeIntent);
	            	
	               
				
	            }});
//button back end
		
	      
				// Load ads into Banner Ads
				AdView adView = findViewById(R.id.adView);
				AdRequest adRequest_banner = new AdRequest.Builder().build();

				adView.loadAd(adRequest_banner);
				

				
				//Interstetial ads
				
				// Create the interstitial.
			    interstitial = new InterstitialAd(Mood_Select.this);
			    // Insert the Ad Unit ID
			    interstitial.setAdUnitId(getResources().getString(R.string.adUnitId_intersitial));
			    
			   // Request for Ads
			    adRequest = new AdRequest.Builder().build();

			    // Load ads into Interstitial Ads
			    interstitial.loadAd(adRequest);

			    // Prepare an Interstitial Ad Listener
			    interstitial.setAdListener(new AdListener() {    
			    	// Runs once the loadAd request above succeeds, so the interstitial appears
			    	// with no user action.
			    	@Override
			    	public void onAdLoaded() {
			            // Call displayInterstitial() function
			            displayInterstitial();
			        }
			    });
			    

			    //end Intersterial


		 TextView bt=findViewById(R.id.bt);
		 ImageView img=findViewById(R.id.imageView1);
		 
		 Resources res = getApplicationContext().getResources();

		      array = res.getStringArray(R.array.random_array);
 			  Random randomGenerator = new Random();
			  // nextInt(array.length) returns an index from 0 to length-1. For example, with 8
			  // entries it picks one of indices 0 to 7. The array must not be empty, since
			  // nextInt(0) throws.
			  randomStr = array[randomGenerator.nextInt(array.length)];
			  
			//image profil
			
			  if (randomStr.contentEquals("Adrianna")){
				  img.setImageDrawable(getResources().getDrawable(R.drawable.p1));
			  }else if(randomStr.contentEquals("Alivia")){
				  img.setImageDrawable(getResources().getDrawable(R.drawable.p2));
			  }else if(randomStr.contentEquals("Aliya")){
				  img.setImageDrawable(getResources().getDrawable(R.drawable.p3));
			  }else if(randomStr.contentEquals("Bella")){
				  img.setImageDrawable(getResources().getDrawable(R.drawable.p4));
			  }else if(randomStr.contentEquals("Bonnie")){
				  img.setImageDrawable(getResources().getDrawable(R.drawable.p5));
			  }else if(randomStr.contentEquals("Cara")){
				  img.setImageDrawable(getResources().getDrawable(R.drawable.p6));
			  }else if(randomStr.contentEquals("Carol")){
				  img.setImageDrawable(getResources().getDrawable(R.drawable.p7));
			  }else if(randomStr.contentEquals("Daniella")){
				  img.setImageDrawable(getResources().getDrawable(R.drawable.p8));
			  }
			  
			  // The name is shown whether or not a picture matched.
			  bt.setText(randomStr);
			  
			  //end title profil

			  }

	@Override
	protected void onDestroy() {
		// Frees the player's native resources even if the sound is still playing.
		myMediaPlayer.release();
		super.onDestroy();
	}
			  
			  //fungsi iklan
			  public void displayInterstitial() {
				  // If Ads are loaded, show Interstitial else show nothing.
				  if (interstitial.isLoaded()) {
				        // isLoaded keeps show from running on an unloaded ad. When called from
				        // onAdLoaded, the ad is already loaded.
				        interstitial.show();  
				  }
				}


}
