/*
 * Builds a portrait-locked screen, shows the installed version label, and attaches a touch
 * listener to each of five layouts. Every listener receives a distinct index from 0 to 4 plus this
 * activity, so the listener can reach the activity's public fields.
 */
package com.valrolio.cognitivecraze;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.app.Activity;

import app.listeners.AbbTouchListener;

public class CogCraAbb extends Activity
{
    /**
     * Stays null if the package lookup below fails.
     */
    public String versionName; 
    public String tubeUrl; 
    public final String proPackage = "com.example.mindgame.pro";

    public TextView versionText;
    public RelativeLayout webLayout, tubeLayout, shareLayout, mailLayout, adsLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cogcraabb); 
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Read from a string resource and only stored here, never used in this class.
        tubeUrl = getString(R.string.strtub); 

        // These lookups must follow setContentView, since before it the activity has no view
        // hierarchy to search.
        mailLayout = (RelativeLayout) findViewById(R.id.laymail);
        shareLayout = (RelativeLayout) findViewById(R.id.layshare);
        tubeLayout = (RelativeLayout) findViewById(R.id.laytube);
        adsLayout = (RelativeLayout) findViewById(R.id.layads);
        webLayout = (RelativeLayout) findViewById(R.id.layweb);
        versionText = (TextView) findViewById(R.id.txtvers);

        // The checked NameNotFoundException forces this catch; on failure versionText keeps its
        // layout text. For example, versionName "1.2" displays "V 1.2".
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            versionText.setText("V " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The index passed here is what distinguishes these otherwise identical listeners.
        webLayout.setOnTouchListener(new AbbTouchListener(0, this));
        adsLayout.setOnTouchListener(new AbbTouchListener(1, this));
        tubeLayout.setOnTouchListener(new AbbTouchListener(2, this));
        shareLayout.setOnTouchListener(new AbbTouchListener(3, this));
        mailLayout.setOnTouchListener(new AbbTouchListener(4, this));
    }
}
