/*
 * Runs a word-order memory game in a portrait activity. Each round draws 3, 6 or 9 words from a
 * fixed pool, depending on the level, and shows them in a shuffled grid under a countdown. Their
 * concatenated display order is recorded as the expected answer. setLevel resets the score and
 * grid columns, then calls resetRound, which rebuilds both grids, rebuilds the answer and restarts
 * the timer. checkAnswer compares userAnswer with that answer and updates the score and the
 * buttons, while listener objects share state through the public fields. The activity also starts
 * ad SDK setup, a consent request and a banner, and forwards pause, resume and destroy to the
 * banner's ad manager.
 */
package com.valrolio.cognitivecraze;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.os.RemoteException;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.b0_2;
import androidx.appcompat.widget.q3_2;

import adclient.AdManagerBinder;
import adclient.AdViewCore;

import android.app.Activity;

import tasks.ConsentRequestTask;

import executors.TaskRunner;

import java.util.ArrayList;
import java.util.Collections;

import adinternal.AdLog;

import adsinit.AdsInitializer;

import consent.ConsentComponent;
import consent.ConsentError;
import consent.ConsentInfo;
import consent.FormData;
import consent.FormLoader;
import consent.FormPresenter;
import consent.FormWebView;
import consent.FormWebViewClient;
import consent.LoadCallback;
import consent.MainHandler;
import app.util.Producer;

import consentrequest.RequestConfig;

import adview.BannerView;
import adview.BaseBannerView;

import support.ConsentCallback;
import support.ConsentErrorListener;
import app.listeners.AdRunnable;
import app.listeners.CrazeTouchListener;
import support.InitListener;
import app.listeners.MemorizeTimer;
import app.listeners.WordClickListener;


public class CognitiveCraze extends Activity
{
    /**
     * wordGrid shows the round's words as tappable views; selectionGrid holds one blank slot per
     * word, and both get their column count from setLevel.
     */
    public GridLayout wordGrid, selectionGrid; 
    /**
     * correctAnswer is the round's words concatenated in grid order with no separators;
     * checkAnswer compares userAnswer with it after trimming, and percentText is appended to the
     * score line.
     */
    public String percentText, 
        correctAnswer, 
        userAnswer;
    public ProgressBar progressBar; 
    public TextView scoreText, selectionTitle,
        timerText;
    /**
     * Reset to 0 by setLevel and shown first in the score line; checkAnswer does not change it.
     */
    public int totalCount = 0;
    /**
     * Raw lists shared with the listener classes: roundWords holds the current words in display
     * order, wordIndexes holds 0 to n-1 matching the word views' tags, and pendingSlots and
     * pendingViews are emptied by every resetRound.
     */
    public ArrayList wordIndexes, roundWords, wordPool, selectionViews, wordViews, pendingSlots, pendingViews;
    /**
     * Both countdowns are cancelled by cancelTimers before a new one starts and when the activity
     * is destroyed.
     */
    public CountDownTimer timer, secondTimer;
    public RelativeLayout checkLayout, repeatLayout, repeatLayout2, shuffleLayout, 
        level1Layout, level2Layout, level3Layout, aboutLayout; 
    public static final int defaultLevel = 0; 
    /**
     * correctCount rises only on a match in checkAnswer; level is whatever setLevel received and
     * picks the word count, the column count and the timer length.
     */
    public int correctCount = 0, correctPercent = 0, level = 1;
    public StringBuilder answerBuilder;
    /**
     * Set to this activity in onCreate.
     */
    public CognitiveCraze activity; 

    /**
     * Banner whose ad manager receives pause, resume and destroy; the lifecycle methods skip it
     * while it is null.
     */
    public BannerView adHolder;
    public FrameLayout adContainer;
    /**
     * Filled in onCreate from the consent component.
     */
    public ConsentInfo consentInfo;



    /**
     * Views must be looked up before the first round, since buildWordButtons, startTimer and
     * setLevel all use the fields assigned here.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.concraze); 
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity = this; 

        checkLayout = (RelativeLayout) findViewById(R.id.laychek);
        repeatLayout = (RelativeLayout) findViewById(R.id.layrep);
        repeatLayout2 = (RelativeLayout) findViewById(R.id.layrep2);
        shuffleLayout = (RelativeLayout) findViewById(R.id.layshfle);
        level1Layout = (RelativeLayout) findViewById(R.id.layl1);
        level2Layout = (RelativeLayout) findViewById(R.id.layl2);
        level3Layout = (RelativeLayout) findViewById(R.id.layl3);
        aboutLayout = (RelativeLayout) findViewById(R.id.layabb);

        // Level 1 gets a different drawable from levels 2 and 3, in line with the starting level
        // set below.
        level1Layout.setBackgroundResource(R.drawable.l1);
        level2Layout.setBackgroundResource(R.drawable.l2k);
        level3Layout.setBackgroundResource(R.drawable.l3k);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        wordGrid = (GridLayout) findViewById(R.id.wordGridLayout);
        selectionGrid = (GridLayout) findViewById(R.id.userSelectionGridLayout);
        timerText = (TextView) findViewById(R.id.timerTextView);
        selectionTitle = (TextView) findViewById(R.id.userSelectionTitle);
        scoreText = (TextView) findViewById(R.id.txtvscore);
        
        AdsInitializer.initialize(this, new InitListener(0));

        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        // post queues the AdRunnable on the container's UI thread, so it runs after onCreate
        // returns rather than inline.
        adContainer.post(new AdRunnable(19, this));
        
        // Request consent information on the consent executor.
        RequestConfig requestBuilder = new RequestConfig();
        // The builder's flag is cleared before the builder is copied into the request parameters.
        requestBuilder.flag = false;
        RequestConfig params = new RequestConfig(requestBuilder);
        // The consent info is kept in the field, and its task runner supplies the executor for the
        // request.
        ConsentInfo info = consentInfo = (ConsentInfo) ConsentComponent.get(this).consentInformationProvider.get();
        ConsentCallback callBack = new ConsentCallback(this);
        ConsentErrorListener errorListener = new ConsentErrorListener();
        TaskRunner runner = info.taskRunner;
        // The request is handed to the runner's executor instead of running inline; results go to
        // callBack and failures to errorListener.
        runner.executor.execute(new ConsentRequestTask(runner, this, params, callBack, errorListener));
        
        // Fixed pool of 94 words. Each round takes a prefix of it after a shuffle, so it must keep
        // at least 9 entries for subList(0, 9) and level 3.
        wordPool = new ArrayList<String>();
wordPool.add("Abduct");
wordPool.add("Access");
wordPool.add("Acumen");
wordPool.add("Animal");
wordPool.add("Anthem");
wordPool.add("August");
wordPool.add("Barely");
wordPool.add("Battle");
wordPool.add("Beacon");
wordPool.add("Befall");
wordPool.add("Beyond");
wordPool.add("Bistro");
wordPool.add("Blonde");
wordPool.add("Bridge");
wordPool.add("Butter");
wordPool.add("Cactus");
wordPool.add("Candle");
wordPool.add("Carbon");
wordPool.add("Carpet");
wordPool.add("Carrot");
wordPool.add("Castle");
wordPool.add("Circle");
wordPool.add("Coyote");
wordPool.add("Cradle");
wordPool.add("Dancer");
wordPool.add("Deftly");
wordPool.add("Desert");
wordPool.add("Desire");
wordPool.add("Doodle");
wordPool.add("Dragon");
wordPool.add("Driver");
wordPool.add("Eagle");
wordPool.add("Effort");
wordPool.add("Embark");
wordPool.add("Embody");
wordPool.add("Engine");
wordPool.add("Estate");
wordPool.add("Esteem");
wordPool.add("Ethnic");
wordPool.add("Fabric");
wordPool.add("Family");
wordPool.add("Famous");
wordPool.add("Fiscal");
wordPool.add("Forest");
wordPool.add("Fossil");
wordPool.add("Frozen");
wordPool.add("Fumble");
wordPool.add("Funnel");
wordPool.add("Galaxy");
wordPool.add("Garden");
wordPool.add("Gentle");
wordPool.add("Glance");
wordPool.add("Glider");
wordPool.add("Global");
wordPool.add("Golden");
wordPool.add("Gospel");
wordPool.add("Gravel");
wordPool.add("Hammer");
wordPool.add("Harbor");
wordPool.add("Hazard");
wordPool.add("Honest");
wordPool.add("Horror");
wordPool.add("Hunger");
wordPool.add("Hunter");
wordPool.add("Hurdle");
wordPool.add("Immune");
wordPool.add("Impact");
wordPool.add("Infuse");
wordPool.add("Injure");
wordPool.add("Injury");
wordPool.add("Intend");
wordPool.add("Invert");
wordPool.add("Island");
wordPool.add("Jacket");
wordPool.add("Jargon");
wordPool.add("Jester");
wordPool.add("Jigsaw");
wordPool.add("Jumble");
wordPool.add("Jumper");
wordPool.add("Jungle");
wordPool.add("Junior");
wordPool.add("Keeper");
wordPool.add("Kernel");
wordPool.add("Kettle");
wordPool.add("Kindly");
wordPool.add("Kitten");
wordPool.add("Knight");
wordPool.add("Kroner");
wordPool.add("Ladder");
wordPool.add("Launch");
wordPool.add("Lawful");
wordPool.add("Legend");
wordPool.add("Linger");
wordPool.add("Liquid");
// Shuffling before taking the first entries gives a random subset with no word repeated within a
// round.
Collections.shuffle(wordPool);
            // First 9-word round; setLevel(1) below replaces it with a 3-word round.
            roundWords = new ArrayList<>(wordPool.subList(0, 9));
            pendingSlots = new ArrayList<>();
            wordIndexes = new ArrayList<>();
            selectionViews = new ArrayList<>();
            wordViews = new ArrayList<>();
            pendingViews = new ArrayList<>();
            // buildWordButtons reshuffles roundWords, so the answer is built after it to follow
            // the displayed order.
            buildWordButtons();
            buildSelectionViews();
            startTimer();
            answerBuilder = new StringBuilder();
            // Words are appended with no separator; for example Kettle, Abduct, Forest gives
            // KettleAbductForest.
            for (String s : (ArrayList<String>) roundWords) answerBuilder.append(s);
            correctAnswer = answerBuilder.toString();

            // Starts at level 1: the score is reset, one column is set, and resetRound cancels the
            // timer just started and starts a 2000 ms one.
            setLevel(1);

        // Each touchable layout gets a CrazeTouchListener whose integer selects its action:
        // shuffle 0, about 1, check 2, levels 3 to 5.
        aboutLayout.setOnTouchListener(new  CrazeTouchListener(this, 1));

        checkLayout.setOnTouchListener(new  CrazeTouchListener(this, 2));

        level1Layout.setOnTouchListener(new CrazeTouchListener(this, 3));
        level2Layout.setOnTouchListener(new CrazeTouchListener(this, 4));
        level3Layout.setOnTouchListener(new CrazeTouchListener(this, 5));
        shuffleLayout.setOnTouchListener(new CrazeTouchListener(this, 0));
        }

        

    /**
     * Static so listeners can pass in the activity. Both strings are trimmed, so surrounding
     * spaces do not matter; for example, correctAnswer KettleAbductForest matches a userAnswer of
     * KettleAbductForest followed by a space.
     */
    public static void checkAnswer(CognitiveCraze game) {
        if ((game.correctAnswer.trim().equals(game.userAnswer.trim()))) {
            game.selectionTitle.setText("Correct order!");
            game.selectionTitle.setTextColor(Color.parseColor("#009900"));
            game.repeatLayout.setBackgroundResource(R.drawable.yes);
            game.repeatLayout2.setBackgroundResource(R.drawable.yes);
            // Only a match changes the score. The line reads total / correct - percent, so after a
            // first match from a fresh level it shows 0 / 1 - followed by percentText.
            game.correctCount++;
            game.scoreText.setText(String.valueOf(game.totalCount) + " / " + game.correctCount + " - " + game.percentText);
        } else {
            game.selectionTitle.setText("Incorrect order!");
            game.selectionTitle.setTextColor(Color.RED);
            game.repeatLayout.setBackgroundResource(R.drawable.no);
            game.repeatLayout2.setBackgroundResource(R.drawable.no);
        }
        // Both outcomes re-enable the shuffle layout, which resetRound disables at the start of
        // each round.
        game.shuffleLayout.setEnabled(true);
        game.shuffleLayout.setBackgroundResource(R.drawable.shfle);
                
    } 

    public final void startTimer() {
        // Earlier countdowns are stopped first, so a new round never leaves an old timer running
        // alongside the new one.
        cancelTimers();
        // Level 1 gets 2000 ms, level 2 gets 4000 ms, and level 3 or any other value gets 5000 ms.
        int durationMs = 5000; // default for level 3
        if (level == 1) durationMs = 2000; // 3 items
        else if (level == 2) durationMs = 4000; // 6 items
        else if (level == 3) durationMs = 5000; // 9 items
        // The bar is refilled to 100 before counting starts, and MemorizeTimer receives the
        // duration as both of its time arguments.
        progressBar.setProgress(100);
        timer = new MemorizeTimer(this, durationMs, durationMs).start();
    }
    
    

    /**
     * Forwards pause to the banner's ad manager when both exist; a RemoteException is logged and
     * not rethrown, so the activity still pauses normally.
     */
    @Override
    public final void onPause()
    {
        super.onPause();
        
        BaseBannerView adView = adHolder;
        if (adView != null)
        {
            AdViewCore core = adView.core;
            try {
                AdManagerBinder manager = core.manager;
                if (manager != null) {
                    manager.pause();
                }
            } catch (RemoteException e) {
                AdLog.logException(e);
            }
        }
    }
    /**
     * Same null checks and error handling as onPause, but calls resume.
     */
    @Override
    public final void onResume()
    {
        super.onResume();
        
        BaseBannerView adView = adHolder;
        if (adView != null)
        {
            AdViewCore core = adView.core;
            try {
                AdManagerBinder manager = core.manager;
                if (manager != null) {
                    manager.resume();
                }
            } catch (RemoteException e) {
                AdLog.logException(e);
            }
        }
    }
    
    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // Timers are cancelled so no countdown keeps running for a destroyed activity; the
        // banner's manager is then destroyed under the same checks as onPause.
        cancelTimers();
        
        BaseBannerView adView = adHolder;
        if (adView != null)
        {
            AdViewCore core = adView.core;
            try {
                AdManagerBinder manager = core.manager;
                if (manager != null) {
                    manager.destroy();
                }
            } catch (RemoteException e) {
                AdLog.logException(e);
            }
        }
    }


    /**
     * The null checks allow this to run before either timer exists, as happens on the first
     * startTimer call in onCreate.
     */
    public final void cancelTimers() {
        if (timer != null) timer.cancel();
        if (secondTimer != null) secondTimer.cancel();
    }


    /**
     * Opens the consent form. If the loader has no form data, failure code 3 is reported through
     * errorListener; otherwise a presenter is built and the form's HTML is loaded into its web
     * view.
     */
    public final void showAdForm()
    {
        ConsentCallback callBack = new ConsentCallback(this);
        ConsentErrorListener errorListener = new ConsentErrorListener();
        FormLoader formLoader = (FormLoader) ConsentComponent.get(this).formLoaderProvider.get();
        // The check comes after the loader lookup but before any form work, so a call off the main
        // thread throws IllegalStateException and shows nothing.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        FormData formData = (FormData) formLoader.formData.get();
        // With no form data nothing is built; the listener receives the ConsentError converted by
        // toError.
        if (formData == null) {
            errorListener.onConsentFormLoadFailure(new ConsentError("No available form can be built.", 3).toError());
        } else {
            // Build the consent form and load its page into the form's web view.
            b0_2 builder = (b0_2) formLoader.builderProvider.get();
            builder.e = formData;
            FormPresenter presenter = (FormPresenter) ((Producer) new q3_2((ConsentComponent) builder.d, formData).e).get();
            FormWebView webView = presenter.webViewProvider.get();
            // The fetched web view is stored on the presenter before setup, so the load below uses
            // the same instance that was configured.
            presenter.webView = webView;
            // A transparent background, JavaScript and the FormWebViewClient are all set before
            // the page loads.
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new FormWebViewClient(webView));
            // The load callback wraps the same callBack and errorListener types used for the
            // initial request, so form results reach matching handlers.
            presenter.loadCallback.set(new LoadCallback(callBack, errorListener));
            WebView view = presenter.webView;
            FormData data = presenter.formData;
            // The HTML loads as UTF-8 text/html against the form's base URL, so relative
            // references resolve there; no history URL is given.
            view.loadDataWithBaseURL(data.baseUrl, data.html, "text/html", "UTF-8", null);
            // AdRunnable 14 is posted with the presenter on the shared main handler and runs after
            // 10000 ms, which is ten seconds.
            MainHandler.handler.postDelayed(new AdRunnable(14, presenter), 10000L);
        }
    }


    

    /**
     * Starts a new round at the current level by clearing pending state, dealing fresh words,
     * rebuilding both grids and correctAnswer, and disabling shuffle and check.
     */
    public final void resetRound() {
        cancelTimers();
        pendingSlots.clear();
        pendingViews.clear();
        // Level 1 gives 3 words, level 2 gives 6, and any other value gives 9, matching setLevel.
        int wordCount = (level == 1) ? 3 : (level == 2 ? 6 : 9);
        Collections.shuffle(wordPool);
        roundWords = new ArrayList<>(wordPool.subList(0, wordCount));
        Collections.shuffle(roundWords);
        wordGrid.removeAllViews();
        selectionGrid.removeAllViews();
        // Selection slots depend only on the word count, so building them before buildWordButtons
        // reshuffles does not change them.
        buildSelectionViews();
        buildWordButtons();
        StringBuilder answerBuilder = new StringBuilder();
        for (String s : (ArrayList<String>) roundWords) answerBuilder.append(s).append(" ");
        // Joining with spaces and then removing them gives the plain concatenation, because no
        // pool word contains a space; for example Jacket Hammer Legend becomes JacketHammerLegend.
        correctAnswer = answerBuilder.toString().trim().replace(" ", "");
        // The round starts with an empty answer, so text from the previous round is not compared
        // again.
        userAnswer = "";
        shuffleLayout.setEnabled(false);
        shuffleLayout.setBackgroundResource(R.drawable.shflek);
        checkLayout.setEnabled(false);
        checkLayout.setBackgroundResource(R.drawable.chekk);
        // Resource 0 clears the result backgrounds that checkAnswer sets.
        repeatLayout.setBackgroundResource(0);
        repeatLayout2.setBackgroundResource(0);
        // The countdown restarts with the duration for the current level.
        startTimer();
        selectionTitle.setText("Your Selection");
        selectionTitle.setTextColor(Color.BLACK);
    }

    /**
     * Switches the level and resets the score line to 0 / 0 - with an empty percentText before
     * dealing a new round. The column count equals the level, so 9 words form a 3 by 3 grid.
     */
    public final void setLevel(int lvl) {
        level = lvl;
        int wordCount, columns;
        totalCount = 0;
        correctCount = 0;
        correctPercent = 0;
        percentText = "";
        scoreText.setText(String.valueOf(totalCount) + " / " + correctCount + " - " + percentText);
        // Any level other than 1 or 2 is handled as level 3.
        if (level == 1) {
            wordCount = 3;
            columns = 1;
        } else if (level == 2) {
            wordCount = 6;
            columns = 2;
        } else {
            wordCount = 9;
            columns = 3;
        }
        wordGrid.removeAllViews();
        wordGrid.setColumnCount(columns);
        selectionGrid.removeAllViews();
        selectionGrid.setColumnCount(columns);
        // resetRound shuffles the pool again and takes the same count, so the round played comes
        // from that second draw.
        Collections.shuffle(wordPool);
        roundWords = new ArrayList<>(wordPool.subList(0, wordCount));
        resetRound();
    }

    /**
     * Shuffles roundWords in place and creates one clickable TextView per word in that order. Each
     * view's tag is its index, the same value added to wordIndexes, so a click maps back to its
     * entry in roundWords.
     */
    public final void buildWordButtons() {
        wordGrid.removeAllViews();
        wordViews.clear();
        wordIndexes.clear();
        Collections.shuffle(roundWords);
        for (int i = 0; i < roundWords.size(); i++) {
            String w = (String) roundWords.get(i);
            wordIndexes.add(i);
            TextView tv = new TextView(this);
            tv.setText(w);
            tv.setTextSize(18);
            tv.setPadding(20, 20, 20, 20);
            tv.setBackgroundResource(R.drawable.txtvbk);
            tv.setTag(i);
            // All word views share one listener kind and are told apart by their tags.
            tv.setOnClickListener(new WordClickListener(4, this));
            wordViews.add(tv);
            wordGrid.addView(tv);
        }
    }

    /**
     * Adds one blank, styled slot per round word to selectionGrid; selectionViews keeps the slots
     * in grid order.
     */
    public final void buildSelectionViews() {
        selectionGrid.removeAllViews();
        selectionViews.clear();
        for (int i = 0; i < roundWords.size(); i++) {
            TextView sev = new TextView(this);
            
            sev.setTextSize(18);
            sev.setPadding(20, 20, 20, 20);
            sev.setBackgroundResource(R.drawable.txtvbkuser);
            selectionViews.add(sev);
            selectionGrid.addView(sev);
        }
    }

    

}
