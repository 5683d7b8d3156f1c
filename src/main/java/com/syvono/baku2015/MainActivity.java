/*
 * Sets up a pager of fragments from MyFragmentPagerAdapter that opens on the third page, loads a
 * banner ad, and handles an options menu that shares a store link. The menu handler also has
 * MENU_CACHE_MODE and MENU_UPDATE_MODE branches, which store a text flag under PREF_STRING in
 * private shared preferences reached through mPrefs.
 */
package com.syvono.baku2015;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends FragmentActivity 
{
	/* Menu */
	private static final int MENU_SHARE = Menu.FIRST;
	/**
	 * Offset from Menu.FIRST so each menu id stays distinct from MENU_SHARE.
	 */
	private static final int MENU_CACHE_MODE = Menu.FIRST +1;
	private static final int MENU_UPDATE_MODE = Menu.FIRST +2;
    public static final String PREFS_NAME = "SharedPreferences"; // Cache update mode
    public static final String PREF_STRING = "Cache mode activated";
	/**
	 * Assigned in onCreate, so the menu branches that edit preferences depend on onCreate having
	 * run first.
	 */
	private SharedPreferences mPrefs;
    // Admob
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private InterstitialAd interstitialAd;

    
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        /* Cache update modes */
        mPrefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        
        /* Admob */
        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);               
        
        ViewPager pager = findViewById(R.id.pager);
        
        final FragmentManager fm=getSupportFragmentManager();
           
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(fm);
       
        pager.setAdapter(pagerAdapter); // установка адаптера
        
        // Pages up to six positions either side of the current one are kept alive instead of being
        // rebuilt on each swipe.
        pager.setOffscreenPageLimit(6); // Буфер страниц
        
        // The index is zero-based, so 2 opens the pager on its third page.
        pager.setCurrentItem(2); // Установка текущей страницы 
      
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
	{
    	menu.add(0, MENU_SHARE, 0, "Share this app with friend"); 
		return true;
	}
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// Each switch returns true only for its own id, so any other id falls through to the next
		// switch.
		switch (item.getItemId()) 
		{
		case MENU_SHARE: 
		{         
	    	Intent sendIntent = new Intent(Intent.ACTION_SEND);
	    	sendIntent.setType("text/plain");
	    	sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Baku 2015");
	    	String sAux = "\nBaku 2015 App, https://play.google.com/store/apps/details?id=com.syvono.baku2015";
	    	sAux = sAux + "\n\n";
	    	sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
	    	startActivity(Intent.createChooser(sendIntent, "APP Share"));
		}	
		
		return true;
		}
		
		switch (item.getItemId()) 
		{
		case MENU_CACHE_MODE : 
		{
        // Cache mode
        SharedPreferences.Editor e= mPrefs.edit();
        e.putString(PREF_STRING, "Cache mode activated");
        // commit writes synchronously, so the flag is stored before the toast appears.
        e.commit();
        Toast.makeText(this, "Cache mode activated", Toast.LENGTH_LONG).show();
		}
		return true;
		}	
		
		switch (item.getItemId()) 
		{
		case MENU_UPDATE_MODE : 
		{
        // Update mode, then restart the activity
        SharedPreferences.Editor e= mPrefs.edit();
        e.putString(PREF_STRING, "Update mode activated");
        // The value is committed before finish so it is saved before the activity is relaunched
        // with its original intent.
        e.commit();
        finish();
        startActivity(getIntent());
		}
		return true;
		}

		// False tells the framework that this activity did not handle the selected item.
		return false;
	}
}
