/*
 * Runs a three-choice quiz over a bank of string and drawable resources: onCreate picks the
 * session length from the launching intent, shuffles the bank in place with a saved seed, restores
 * any saved progress and wires the buttons. Each Previous, Next and startup render goes through
 * updateQuestion, which moves mCurrentIndex, draws that entry and hands read-only screens to
 * reviewMode and AnswersClickable. The answer listeners, navigation listeners and helpers share
 * mCurrentIndex, score, chosenAnswer and isQuestionsFinished, which onSaveInstanceState saves
 * together with the seed. Finish passes the score and total to FinishMenuScreen and may show an
 * interstitial, while a banner loads after layout and follows the activity lifecycle.
 */
package com.fenrezo.dmvchinese;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

/**
 * Quiz state lives in instance fields that the click listeners created in onCreate and the helper
 * methods all read and write directly. A listener's change therefore appears in the next render
 * through updateQuestion, not through any return value.
 */
public class AllAnswersReview extends Activity{

    /**
     * Tag on every Log.i call here; those calls trace index moves, chosen answers and changes to
     * the finished flag.
     */
    private static final String TAG = "DMVActivity";
    /**
     * Bundle keys shared by onSaveInstanceState and the restore branch of onCreate. A key renamed
     * in only one place would make the restore read a default instead of the saved value.
     */
    static final String CURRENT_QUESTION_INDEX = "CurrentIndex";
    static final String TOTAL_SCORE = "Score";
    static final String USER_CHOSEN_ANSWERS = "UserChosenAnswer";
    static final String FINISHED_QUESTIONS = "FinishedQuestions";
    static final String SHUFFLE_SEED = "ShuffleSeed";

    private TextView mQuestionTextView;
    private ImageView mQuestionImageView;
    /**
     * The three choice buttons. buttonBgColor, reviewMode and the listeners refer to them by the
     * numbers 1, 2 and 3, which are compared with the question's getAnswer value.
     */
    private Button mAnswer1Button;
    private Button mAnswer2Button;
    private Button mAnswer3Button;
    /**
     * Previous and Next move mCurrentIndex by one. Finish takes Next's place once the coming move
     * lands on the last question. A button not in use is both hidden and made unclickable.
     */
    private Button mPreviousButton, mNextButton, mFinishButton;
    /**
     * String resource for the correct or incorrect toast. The answer listener that fires sets it
     * just before the toast is built, so it only holds the most recent click's result.
     */
    private int messageResId;
    /**
     * Container that loadBanner clears and then fills with a newly created AdView.
     */
    private FrameLayout adContainerView;
    /**
     * Created inside loadBanner, which onCreate posts to run later, so it stays null until that
     * runnable has run. The lifecycle overrides check for null for this reason.
     */
    private AdView adView;
    /**
     * Full-screen ad requested in onCreate and shown only from the Finish listener, and only if
     * loading has completed by then.
     */
    private InterstitialAd interstitial;
    //the score would change at every answer click, update to intent so it carries to the last activity
    private int score = 0;
    private float scorePercent = 0;
    /**
     * Record per shuffled position: 1, 2 or 3 for the button clicked there, or 0 when Previous or
     * Next left that position without an entry. Values are inserted with add(index, value), so an
     * index above the current size would make ArrayList throw IndexOutOfBoundsException. The saved
     * list replaces this one on restore.
     */
    private ArrayList<Integer> chosenAnswer = new ArrayList<>();
    //Seed of the bank's shuffle, saved so that a recreated activity shuffles into the same order
    private long shuffleSeed;
    //determine number of questions
    private int questionLength;
    /**
     * Set when the last session question is answered or reached with Next. While it is true, Next
     * leaves the answers locked, and onCreate keeps Finish available. updateQuestion clears it
     * only when its answer lookup leaves -1.
     */
    private boolean isQuestionsFinished = false;
    /**
     * Set by the matching answer listener and cleared at the top of every Previous and Next press.
     * The navigation listeners test all three right after clearing them.
     */
    boolean isAnswer1Clicked = false;
    boolean isAnswer2Clicked = false;
    boolean isAnswer3Clicked = false;

    /**
     * Position in the shuffled bank of the question on screen. updateQuestion's bounds checks keep
     * it between 0 and questionLength - 1 when it moves. On restore it is read back from the
     * bundle.
     */
    private int mCurrentIndex = 0;
    /**
     * Each entry passes a question string, then either 1 or a drawable, then three choice strings,
     * then a number from 1 to 3. updateQuestion treats a getQuestionType value of 1 as no image
     * and any other value as a drawable to show. The order here is not the order on screen,
     * because onCreate shuffles this array in place. In TEST36 mode only the first 36 entries
     * after the shuffle are reachable.
     */
    private AnswerList[] mQuestionBank = new AnswerList[]{
            //Sign questions
            new AnswerList(R.string.question96, R.drawable.yield, R.string.answerninetysix1, R.string.answerninetysix2, R.string.answerninetysix3, 2),
            new AnswerList(R.string.question97, R.drawable.suicidelane, R.string.answerninetyseven1, R.string.answerninetyseven2, R.string.answerninetyseven3, 1),
            new AnswerList(R.string.question98, R.drawable.shouldworkahead, R.string.answerninetyeight1, R.string.answerninetyeight2, R.string.answerninetyeight3, 1),
            new AnswerList(R.string.question99, R.drawable.yellowright, R.string.answerninetynine1, R.string.answerninetynine2, R.string.answerninetynine3, 1),
            new AnswerList(R.string.question100, R.drawable.yieldgreen, R.string.answeronehundred1, R.string.answeronehundred2, R.string.answeronehundred3, 3),
            new AnswerList(R.string.question101, R.drawable.slowtraffic, R.string.answeronehundredone1, R.string.answeronehundredone2, R.string.answeronehundredone3, 3),
            new AnswerList(R.string.question102, R.drawable.stopsign, R.string.answeronehundredtwo1, R.string.answeronehundredtwo2, R.string.answeronehundredtwo3, 3),
            new AnswerList(R.string.question103, R.drawable.railroadcross, R.string.answeronehundredthree1, R.string.answeronehundredthree2, R.string.answeronehundredthree3, 2),
            new AnswerList(R.string.question104, R.drawable.schoolzone, R.string.answeronehundredfour1, R.string.answeronehundredfour2, R.string.answeronehundredfour3, 3),
            new AnswerList(R.string.question105, R.drawable.slipperyroad, R.string.answeronehundredfive1, R.string.answeronehundredfive2, R.string.answeronehundredfive3, 3),
            new AnswerList(R.string.question106, R.drawable.lightahead, R.string.answeronehundredsix1, R.string.answeronehundredsix2, R.string.answeronehundredsix3, 3),
            new AnswerList(R.string.question107, R.drawable.carpool, R.string.answeronehundredseven1, R.string.answeronehundredseven2, R.string.answeronehundredseven3, 1),

            //Normal Question
            new AnswerList(R.string.question1, 1, R.string.answerone1, R.string.answerone2, R.string.answerone3, 3),
            new AnswerList(R.string.question2, 1, R.string.answertwo1, R.string.answertwo2, R.string.answertwo3, 3),
            new AnswerList(R.string.question3, 1, R.string.answerthree1, R.string.answerthree2, R.string.answerthree3, 1),
            new AnswerList(R.string.question4, 1, R.string.answerfour1, R.string.answerfour2, R.string.answerfour3, 3),
            new AnswerList(R.string.question5, 1, R.string.answerfive1, R.string.answerfive2, R.string.answerfive3, 3),
            new AnswerList(R.string.question6, 1, R.string.answersix1, R.string.answersix2, R.string.answersix3, 2),
            new AnswerList(R.string.question7, 1, R.string.answerseven1, R.string.answerseven2, R.string.answerseven3, 1),
            new AnswerList(R.string.question8, 1, R.string.answereight1, R.string.answereight2, R.string.answereight3, 3),
            new AnswerList(R.string.question9, 1, R.string.answernine1, R.string.answernine2, R.string.answernine3, 2),
            new AnswerList(R.string.question10, 1, R.string.answerten1, R.string.answerten2, R.string.answerten3, 2),
            new AnswerList(R.string.question11, 1, R.string.answereleven1, R.string.answereleven2, R.string.answereleven3, 1),
            new AnswerList(R.string.question12, 1, R.string.answertwelve1, R.string.answertwelve2, R.string.answertwelve3, 2),
            new AnswerList(R.string.question13, 1, R.string.answerthirteen1, R.string.answerthirteen2, R.string.answerthirteen3, 2),
            new AnswerList(R.string.question14, 1, R.string.answerfourteen1, R.string.answerfourteen2, R.string.answerfourteen3, 2),
            new AnswerList(R.string.question15, 1, R.string.answerfifteen1, R.string.answerfifteen2, R.string.answerfifteen3, 1),
            new AnswerList(R.string.question16, 1, R.string.answersixteen1, R.string.answersixteen2, R.string.answersixteen3, 1),
            new AnswerList(R.string.question17, 1, R.string.answerseventeen1, R.string.answerseventeen2, R.string.answerseventeen3, 2),
            new AnswerList(R.string.question18, 1, R.string.answereighteen1, R.string.answereighteen2, R.string.answereighteen3, 1),
            new AnswerList(R.string.question19, 1, R.string.answernineteen1, R.string.answernineteen2, R.string.answernineteen3, 2),
            new AnswerList(R.string.question20, 1, R.string.answertwenty1, R.string.answertwenty2, R.string.answertwenty3, 1),
            new AnswerList(R.string.question21, 1, R.string.answertwentyone1, R.string.answertwentyone2, R.string.answertwentyone3, 3),
            new AnswerList(R.string.question22, 1, R.string.answertwentytwo1, R.string.answertwentytwo2, R.string.answertwentytwo3, 2),
            new AnswerList(R.string.question23, 1, R.string.answertwentythree1, R.string.answertwentythree2, R.string.answertwentythree3, 2),
            new AnswerList(R.string.question24, 1, R.string.answertwentyfour1, R.string.answertwentyfour2, R.string.answertwentyfour3, 1),
            new AnswerList(R.string.question25, 1, R.string.answertwentyfive1, R.string.answertwentyfive2, R.string.answertwentyfive3, 1),
            new AnswerList(R.string.question26, 1, R.string.answertwentysix1, R.string.answertwentysix2, R.string.answertwentysix3, 1),
            new AnswerList(R.string.question27, 1, R.string.answertwentyseven1, R.string.answertwentyseven2, R.string.answertwentyseven3, 2),
            new AnswerList(R.string.question28, 1, R.string.answertwentyeight1, R.string.answertwentyeight2, R.string.answertwentyeight3, 2),
            new AnswerList(R.string.question29, 1, R.string.answertwentynine1, R.string.answertwentynine2, R.string.answertwentynine3, 2),
            new AnswerList(R.string.question30, 1, R.string.answerthirty1, R.string.answerthirty2, R.string.answerthirty3, 1),
            new AnswerList(R.string.question31, 1, R.string.answerthirtyone1, R.string.answerthirtyone2, R.string.answerthirtyone3, 2),
            new AnswerList(R.string.question32, 1, R.string.answerthirtytwo1, R.string.answerthirtytwo2, R.string.answerthirtytwo3, 2),
            new AnswerList(R.string.question33, 1, R.string.answerthirtythree1, R.string.answerthirtythree2, R.string.answerthirtythree3, 3),
            new AnswerList(R.string.question34, 1, R.string.answerthirtyfour1, R.string.answerthirtyfour2, R.string.answerthirtyfour3, 2),
            new AnswerList(R.string.question35, 1, R.string.answerthirtyfive1, R.string.answerthirtyfive2, R.string.answerthirtyfive3, 2),
            new AnswerList(R.string.question36, 1, R.string.answerthirtysix1, R.string.answerthirtysix2, R.string.answerthirtysix3, 2),
            new AnswerList(R.string.question37, 1, R.string.answerthirtyseven1, R.string.answerthirtyseven2, R.string.answerthirtyseven3, 1),
            new AnswerList(R.string.question38, 1, R.string.answerthirtyeight1, R.string.answerthirtyeight2, R.string.answerthirtyeight3, 2),
            new AnswerList(R.string.question39, 1, R.string.answerthirtynine1, R.string.answerthirtynine2, R.string.answerthirtynine3, 2),
            new AnswerList(R.string.question40, 1, R.string.answerforty1, R.string.answerforty2, R.string.answerforty3, 1),
            new AnswerList(R.string.question41, 1, R.string.answerfortyone1, R.string.answerfortyone2, R.string.answerfortyone3, 3),
            new AnswerList(R.string.question42, 1, R.string.answerfortytwo1, R.string.answerfortytwo2, R.string.answerfortytwo3, 3),
            new AnswerList(R.string.question43, 1, R.string.answerfortythree1, R.string.answerfortythree2, R.string.answerfortythree3, 2),
            new AnswerList(R.string.question44, 1, R.string.answerfortyfour1, R.string.answerfortyfour2, R.string.answerfortyfour3, 1),
            new AnswerList(R.string.question45, 1, R.string.answerfortyfive1, R.string.answerfortyfive2, R.string.answerfortyfive3, 2),
            new AnswerList(R.string.question46, 1, R.string.answerfortysix1, R.string.answerfortysix2, R.string.answerfortysix3, 1),
            new AnswerList(R.string.question47, 1, R.string.answerfortyseven1, R.string.answerfortyseven2, R.string.answerfortyseven3, 3),
            new AnswerList(R.string.question48, 1, R.string.answerfortyeight1, R.string.answerfortyeight2, R.string.answerfortyeight3, 2),
            new AnswerList(R.string.question49, 1, R.string.answerfortynine1, R.string.answerfortynine2, R.string.answerfortynine3, 2),
            new AnswerList(R.string.question50, 1, R.string.answerfifty1, R.string.answerfifty2, R.string.answerfifty3, 1),
            new AnswerList(R.string.question51, 1, R.string.answerfiftyone1, R.string.answerfiftyone2, R.string.answerfiftyone3, 2),
            new AnswerList(R.string.question52, 1, R.string.answerfiftytwo1, R.string.answerfiftytwo2, R.string.answerfiftytwo3, 2),
            new AnswerList(R.string.question53, 1, R.string.answerfiftythree1, R.string.answerfiftythree2, R.string.answerfiftythree3, 2),
            new AnswerList(R.string.question54, 1, R.string.answerfiftyfour1, R.string.answerfiftyfour2, R.string.answerfiftyfour3, 1),
            new AnswerList(R.string.question55, 1, R.string.answerfiftyfive1, R.string.answerfiftyfive2, R.string.answerfiftyfive3, 2),
            new AnswerList(R.string.question56, 1, R.string.answerfiftysix1, R.string.answerfiftysix2, R.string.answerfiftysix3, 3),
            new AnswerList(R.string.question57, 1, R.string.answerfiftyseven1, R.string.answerfiftyseven2, R.string.answerfiftyseven3, 2),
            new AnswerList(R.string.question58, 1, R.string.answerfiftyeight1, R.string.answerfiftyeight2, R.string.answerfiftyeight3, 2),
            new AnswerList(R.string.question59, 1, R.string.answerfiftynine1, R.string.answerfiftynine2, R.string.answerfiftynine3, 3),
            new AnswerList(R.string.question60, 1, R.string.answersixty1, R.string.answersixty2, R.string.answersixty3, 1),
            new AnswerList(R.string.question61, 1, R.string.answersixtyone1, R.string.answersixtyone2, R.string.answersixtyone3, 3),
            new AnswerList(R.string.question62, 1, R.string.answersixtytwo1, R.string.answersixtytwo2, R.string.answersixtytwo3, 1),
            new AnswerList(R.string.question63, 1, R.string.answersixtythree1, R.string.answersixtythree2, R.string.answersixtythree3, 3),
            new AnswerList(R.string.question64, 1, R.string.answersixtyfour1, R.string.answersixtyfour2, R.string.answersixtyfour3, 1),
            new AnswerList(R.string.question65, 1, R.string.answersixtyfive1, R.string.answersixtyfive2, R.string.answersixtyfive3, 2),
            new AnswerList(R.string.question66, 1, R.string.answersixtysix1, R.string.answersixtysix2, R.string.answersixtysix3, 3),
            new AnswerList(R.string.question67, 1, R.string.answersixtyseven1, R.string.answersixtyseven2, R.string.answersixtyseven3, 2),
            new AnswerList(R.string.question68, 1, R.string.answersixtyeight1, R.string.answersixtyeight2, R.string.answersixtyeight3, 1),
            new AnswerList(R.string.question69, 1, R.string.answersixtynine1, R.string.answersixtynine2, R.string.answersixtynine3, 2),
            new AnswerList(R.string.question70, 1, R.string.answerseventy1, R.string.answerseventy2, R.string.answerseventy3, 2),
            new AnswerList(R.string.question71, 1, R.string.answerseventyone1, R.string.answerseventyone2, R.string.answerseventyone3, 3),
            new AnswerList(R.string.question72, 1, R.string.answerseventytwo1, R.string.answerseventytwo2, R.string.answerseventytwo3, 2),
            new AnswerList(R.string.question73, 1, R.string.answerseventythree1, R.string.answerseventythree2, R.string.answerseventythree3, 3),
            new AnswerList(R.string.question74, 1, R.string.answerseventyfour1, R.string.answerseventyfour2, R.string.answerseventyfour3, 2),
            new AnswerList(R.string.question75, 1, R.string.answerseventyfive1, R.string.answerseventyfive2, R.string.answerseventyfive3, 2),
            new AnswerList(R.string.question76, 1, R.string.answerseventysix1, R.string.answerseventysix2, R.string.answerseventysix3, 3),
            new AnswerList(R.string.question77, 1, R.string.answerseventyseven1, R.string.answerseventyseven2, R.string.answerseventyseven3, 1),
            new AnswerList(R.string.question78, 1, R.string.answerseventyeight1, R.string.answerseventyeight2, R.string.answerseventyeight3, 3),
            new AnswerList(R.string.question79, 1, R.string.answerseventynine1, R.string.answerseventynine2, R.string.answerseventynine3, 2),
            new AnswerList(R.string.question80, 1, R.string.answereighty1, R.string.answereighty2, R.string.answereighty3, 2),
            new AnswerList(R.string.question81, 1, R.string.answereightyone1, R.string.answereightyone2, R.string.answereightyone3, 2),
            new AnswerList(R.string.question82, 1, R.string.answereightytwo1, R.string.answereightytwo2, R.string.answereightytwo3, 3),
            new AnswerList(R.string.question83, 1, R.string.answereightythree1, R.string.answereightythree2, R.string.answereightythree3, 3),
            new AnswerList(R.string.question84, 1, R.string.answereightyfour1, R.string.answereightyfour2, R.string.answereightyfour3, 1),
            new AnswerList(R.string.question85, 1, R.string.answereightyfive1, R.string.answereightyfive2, R.string.answereightyfive3, 3),
            new AnswerList(R.string.question86, 1, R.string.answereightysix1, R.string.answereightysix2, R.string.answereightysix3, 2),
            new AnswerList(R.string.question87, 1, R.string.answereightyseven1, R.string.answereightyseven2, R.string.answereightyseven3, 1),
            new AnswerList(R.string.question88, 1, R.string.answereightyeight1, R.string.answereightyeight2, R.string.answereightyeight3, 2),
            new AnswerList(R.string.question89, 1, R.string.answereightynine1, R.string.answereightynine2, R.string.answereightynine3, 2),
            new AnswerList(R.string.question90, 1, R.string.answerninety1, R.string.answerninety2, R.string.answerninety3, 2),
            new AnswerList(R.string.question91, 1, R.string.answerninetyone1, R.string.answerninetyone2, R.string.answerninetyone3, 2),
            new AnswerList(R.string.question92, 1, R.string.answerninetytwo1, R.string.answerninetytwo2, R.string.answerninetytwo3, 1),
            new AnswerList(R.string.question93, 1, R.string.answerninetythree1, R.string.answerninetythree2, R.string.answerninetythree3, 1),
            new AnswerList(R.string.question94, 1, R.string.answerninetyfour1, R.string.answerninetyfour2, R.string.answerninetyfour3, 2),
            new AnswerList(R.string.question95, 1, R.string.answerninetyfive1, R.string.answerninetyfive2, R.string.answerninetyfive3, 1),
            new AnswerList(R.string.question108, 1, R.string.answeronehundredeight1, R.string.answeronehundredeight2, R.string.answeronehundredeight3, 3),
            new AnswerList(R.string.question109, 1, R.string.answeronehundrednine1, R.string.answeronehundrednine2, R.string.answeronehundrednine3, 2),
            new AnswerList(R.string.question110, 1, R.string.answeronehundredten1, R.string.answeronehundredten2, R.string.answeronehundredten3, 1),
            new AnswerList(R.string.question111, 1, R.string.answeronehundredeleven1, R.string.answeronehundredeleven2, R.string.answeronehundredeleven3, 3),
            new AnswerList(R.string.question112, 1, R.string.answeronehundredtwelve1, R.string.answeronehundredtwelve2, R.string.answeronehundredtwelve3, 3),
            new AnswerList(R.string.question113, 1, R.string.answeronehundredthirteen1, R.string.answeronehundredthirteen2, R.string.answeronehundredthirteen3, 2),
            new AnswerList(R.string.question114, 1, R.string.answeronehundredfourteen1, R.string.answeronehundredfourteen2, R.string.answeronehundredfourteen3, 1),
            new AnswerList(R.string.question115, 1, R.string.answeronehundredfifteen1, R.string.answeronehundredfifteen2, R.string.answeronehundredfifteen3, 2),
            new AnswerList(R.string.question116, R.drawable.slower_traffic_keep_right, R.string.answeronehundredsixteen1, R.string.answeronehundredsixteen2, R.string.answeronehundredsixteen3, 2),
            new AnswerList(R.string.question117, 1, R.string.answeronehundredseventeen1, R.string.answeronehundredseventeen2, R.string.answeronehundredseventeen3, 3),
            new AnswerList(R.string.question118, 1, R.string.answeronehundredeighteen1, R.string.answeronehundredeighteen2, R.string.answeronehundredeighteen3, 1),
            new AnswerList(R.string.question119, 1, R.string.answeronehundrednineteen1, R.string.answeronehundrednineteen2, R.string.answeronehundrednineteen3, 1),
            new AnswerList(R.string.question120, 1, R.string.answeronehundredtwenty1, R.string.answeronehundredtwenty2, R.string.answeronehundredtwenty3, 3),
            new AnswerList(R.string.question121, R.drawable.merging_traffic, R.string.answeronehundredtwentyone1, R.string.answeronehundredtwentyone2, R.string.answeronehundredtwentyone3, 2),
            new AnswerList(R.string.question122, 1, R.string.answeronehundredtwentytwo1, R.string.answeronehundredtwentytwo2, R.string.answeronehundredtwentytwo3, 2),
            new AnswerList(R.string.question123, 1, R.string.answeronehundredtwentythree1, R.string.answeronehundredtwentythree2, R.string.answeronehundredtwentythree3, 2),
            new AnswerList(R.string.question124, 1, R.string.answeronehundredtwentyfour1, R.string.answeronehundredtwentyfour2, R.string.answeronehundredtwentyfour3, 2),
            new AnswerList(R.string.question125, 1, R.string.answeronehundredtwentyfive1, R.string.answeronehundredtwentyfive2, R.string.answeronehundredtwentyfive3, 1),
            new AnswerList(R.string.question126, 1, R.string.answeronehundredtwentysix1, R.string.answeronehundredtwentysix2, R.string.answeronehundredtwentysix3, 2),
            new AnswerList(R.string.question127, 1, R.string.answeronehundredtwentyseven1, R.string.answeronehundredtwentyseven2, R.string.answeronehundredtwentyseven3, 2),
            new AnswerList(R.string.question128, R.drawable.suicidelane, R.string.answeronehundredtwentyeight1, R.string.answeronehundredtwentyeight2, R.string.answeronehundredtwentyeight3, 2),
            new AnswerList(R.string.question129, 1, R.string.answeronehundredtwentynine1, R.string.answeronehundredtwentynine2, R.string.answeronehundredtwentynine3, 3),
            new AnswerList(R.string.question130, 1, R.string.answeronehundredthirty1, R.string.answeronehundredthirty2, R.string.answeronehundredthirty3, 1),
            new AnswerList(R.string.question131, 1, R.string.answeronehundredthirtyone1, R.string.answeronehundredthirtyone2, R.string.answeronehundredthirtyone3, 2),
            new AnswerList(R.string.question132, 1, R.string.answeronehundredthirtytwo1, R.string.answeronehundredthirtytwo2, R.string.answeronehundredthirtytwo3, 2),
            new AnswerList(R.string.question133, 1, R.string.answeronehundredthirtythree1, R.string.answeronehundredthirtythree2, R.string.answeronehundredthirtythree3, 2),
            new AnswerList(R.string.question134, 1, R.string.answeronehundredthirtyfour1, R.string.answeronehundredthirtyfour2, R.string.answeronehundredthirtyfour3, 3),
            new AnswerList(R.string.question135, 1, R.string.answeronehundredthirtyfive1, R.string.answeronehundredthirtyfive2, R.string.answeronehundredthirtyfive3, 2),
            new AnswerList(R.string.question136, R.drawable.slowing_moving_vehicle, R.string.answeronehundredthirtysix1, R.string.answeronehundredthirtysix2, R.string.answeronehundredthirtysix3, 2),
            new AnswerList(R.string.question137, 1, R.string.answeronehundredthirtyseven1, R.string.answeronehundredthirtyseven2, R.string.answeronehundredthirtyseven3, 2),
            new AnswerList(R.string.question138, 1, R.string.answeronehundredthirtyeight1, R.string.answeronehundredthirtyeight2, R.string.answeronehundredthirtyeight3, 1),
            new AnswerList(R.string.question139, 1, R.string.answeronehundredthirtynine1, R.string.answeronehundredthirtynine2, R.string.answeronehundredthirtynine3, 3),
            new AnswerList(R.string.question140, 1, R.string.answeronehundredforty1, R.string.answeronehundredforty2, R.string.answeronehundredforty3, 2),
            new AnswerList(R.string.question141, 1, R.string.answeronehundredfortyone1, R.string.answeronehundredfortyone2, R.string.answeronehundredfortyone3, 2),
            new AnswerList(R.string.question142, 1, R.string.answeronehundredfortytwo1, R.string.answeronehundredfortytwo2, R.string.answeronehundredfortytwo3, 3),
            new AnswerList(R.string.question143, 1, R.string.answeronehundredfortythree1, R.string.answeronehundredfortythree2, R.string.answeronehundredfortythree3, 1),
            new AnswerList(R.string.question144, R.drawable.do_not_pass, R.string.answeronehundredfortyfour1, R.string.answeronehundredfortyfour2, R.string.answeronehundredfortyfour3, 3),
            new AnswerList(R.string.question145, 1, R.string.answeronehundredfortyfive1, R.string.answeronehundredfortyfive2, R.string.answeronehundredfortyfive3, 1),
            new AnswerList(R.string.question146, 1, R.string.answeronehundredfortysix1, R.string.answeronehundredfortysix2, R.string.answeronehundredfortysix3, 3),
            new AnswerList(R.string.question147, 1, R.string.answeronehundredfortyseven1, R.string.answeronehundredfortyseven2, R.string.answeronehundredfortyseven3, 2),
            new AnswerList(R.string.question148, 1, R.string.answeronehundredfortyeight1, R.string.answeronehundredfortyeight2, R.string.answeronehundredfortyeight3, 3),
            new AnswerList(R.string.question149, 1, R.string.answeronehundredfortynine1, R.string.answeronehundredfortynine2, R.string.answeronehundredfortynine3, 2),
            new AnswerList(R.string.question150, 1, R.string.answeronehundredfifty1, R.string.answeronehundredfifty2, R.string.answeronehundredfifty3, 2),
            new AnswerList(R.string.question151, 1, R.string.answeronehundredfiftyone1, R.string.answeronehundredfiftyone2, R.string.answeronehundredfiftyone3, 3),
            new AnswerList(R.string.question152, 1, R.string.answeronehundredfiftytwo1, R.string.answeronehundredfiftytwo2, R.string.answeronehundredfiftytwo3, 2),
            new AnswerList(R.string.question153, 1, R.string.answeronehundredfiftythree1, R.string.answeronehundredfiftythree2, R.string.answeronehundredfiftythree3, 2),
            new AnswerList(R.string.question154, 1, R.string.answeronehundredfiftyfour1, R.string.answeronehundredfiftyfour2, R.string.answeronehundredfiftyfour3, 1),
            new AnswerList(R.string.question155, 1, R.string.answeronehundredfiftyfive1, R.string.answeronehundredfiftyfive2, R.string.answeronehundredfiftyfive3, 2),
            new AnswerList(R.string.question156, 1, R.string.answeronehundredfiftysix1, R.string.answeronehundredfiftysix2, R.string.answeronehundredfiftysix3, 1),
            new AnswerList(R.string.question157, 1, R.string.answeronehundredfiftyseven1, R.string.answeronehundredfiftyseven2, R.string.answeronehundredfiftyseven3, 2),
            new AnswerList(R.string.question158, 1, R.string.answeronehundredfiftyeight1, R.string.answeronehundredfiftyeight2, R.string.answeronehundredfiftyeight3, 2),
            new AnswerList(R.string.question159, 1, R.string.answeronehundredfiftynine1, R.string.answeronehundredfiftynine2, R.string.answeronehundredfiftynine3, 1),
            new AnswerList(R.string.question160, 1, R.string.answeronehundredsixty1, R.string.answeronehundredsixty2, R.string.answeronehundredsixty3, 3),
            new AnswerList(R.string.question161, 1, R.string.answeronehundredsixtyone1, R.string.answeronehundredsixtyone2, R.string.answeronehundredsixtyone3, 2),
            new AnswerList(R.string.question162, 1, R.string.answeronehundredsixtytwo1, R.string.answeronehundredsixtytwo2, R.string.answeronehundredsixtytwo3, 3),
            new AnswerList(R.string.question163, 1, R.string.answeronehundredsixtythree1, R.string.answeronehundredsixtythree2, R.string.answeronehundredsixtythree3, 3),
            new AnswerList(R.string.question164, 1, R.string.answeronehundredsixtyfour1, R.string.answeronehundredsixtyfour2, R.string.answeronehundredsixtyfour3, 3),
            new AnswerList(R.string.question165, 1, R.string.answeronehundredsixtyfive1, R.string.answeronehundredsixtyfive2, R.string.answeronehundredsixtyfive3, 3),
            new AnswerList(R.string.question166, 1, R.string.answeronehundredsixtysix1, R.string.answeronehundredsixtysix2, R.string.answeronehundredsixtysix3, 3),
            new AnswerList(R.string.question167, 1, R.string.answeronehundredsixtyseven1, R.string.answeronehundredsixtyseven2, R.string.answeronehundredsixtyseven3, 2),
            new AnswerList(R.string.question168, 1, R.string.answeronehundredsixtyeight1, R.string.answeronehundredsixtyeight2, R.string.answeronehundredsixtyeight3, 3),
            new AnswerList(R.string.question169, 1, R.string.answeronehundredsixtynine1, R.string.answeronehundredsixtynine2, R.string.answeronehundredsixtynine3, 2),
            new AnswerList(R.string.question170, 1, R.string.answeronehundredseventy1, R.string.answeronehundredseventy2, R.string.answeronehundredseventy3, 2),
            new AnswerList(R.string.question171, 1, R.string.answeronehundredseventyone1, R.string.answeronehundredseventyone2, R.string.answeronehundredseventyone3, 3),
            new AnswerList(R.string.question172, R.drawable.railroad_crossing, R.string.answeronehundredseventytwo1, R.string.answeronehundredseventytwo2, R.string.answeronehundredseventytwo3, 2),
            new AnswerList(R.string.question173, 1, R.string.answeronehundredseventythree1, R.string.answeronehundredseventythree2, R.string.answeronehundredseventythree3, 2),
            new AnswerList(R.string.question174, 1, R.string.answeronehundredseventyfour1, R.string.answeronehundredseventyfour2, R.string.answeronehundredseventyfour3, 1),
            new AnswerList(R.string.question175, 1, R.string.answeronehundredseventyfive1, R.string.answeronehundredseventyfive2, R.string.answeronehundredseventyfive3, 3),
            new AnswerList(R.string.question176, 1, R.string.answeronehundredseventysix1, R.string.answeronehundredseventysix2, R.string.answeronehundredseventysix3, 1),
            new AnswerList(R.string.question177, 1, R.string.answeronehundredseventyseven1, R.string.answeronehundredseventyseven2, R.string.answeronehundredseventyseven3, 1),
            new AnswerList(R.string.question178, 1, R.string.answeronehundredseventyeight1, R.string.answeronehundredseventyeight2, R.string.answeronehundredseventyeight3, 1),
            new AnswerList(R.string.question179, 1, R.string.answeronehundredseventynine1, R.string.answeronehundredseventynine2, R.string.answeronehundredseventynine3, 2),
            new AnswerList(R.string.question180, 1, R.string.answeronehundredeighty1, R.string.answeronehundredeighty2, R.string.answeronehundredeighty3, 2),
            new AnswerList(R.string.question181, 1, R.string.answeronehundredeightyone1, R.string.answeronehundredeightyone2, R.string.answeronehundredeightyone3, 2),
            new AnswerList(R.string.question182, 1, R.string.answeronehundredeightytwo1, R.string.answeronehundredeightytwo2, R.string.answeronehundredeightytwo3, 3),

    };

    /**
     * Colours the answer buttons for a question shown read-only, starting from the plain
     * backgrounds that updateQuestion has just set. Both correctAnswer and selectedAnswer are read
     * from getAnswer on the current entry. The matching case paints that button with
     * buttonBgColor, which returns the right-answer drawable because the numbers are equal. For
     * example, a getAnswer value of 2 paints button 2 as right and leaves buttons 1 and 3
     * shadowed.
     */
    private void reviewMode() {
        int correctAnswer = mQuestionBank[mCurrentIndex].getAnswer();
        boolean isColored = false;
        int selectedAnswer = mQuestionBank[mCurrentIndex].getAnswer();
        Log.i(TAG, "ReviewMode selectedAnswer=" + selectedAnswer);
        // A value outside 1 to 3 falls to the default branch, which sets all three buttons back to
        // the plain shadowed background.
        switch (correctAnswer) {
            case 1:
                mAnswer1Button.setBackgroundResource(buttonBgColor(1));
                if (selectedAnswer == 1) {
                    isColored = true;
                }
                break;
            case 2:
                mAnswer2Button.setBackgroundResource(buttonBgColor(2));
                if (selectedAnswer == 2) {
                    isColored = true;
                }
                break;
            case 3:
                mAnswer3Button.setBackgroundResource(buttonBgColor(3));
                if (selectedAnswer == 3) {
                    isColored = true;
                }
                break;
            default:
                mAnswer1Button.setBackgroundResource(R.drawable.button_shape_shadowed);
                mAnswer2Button.setBackgroundResource(R.drawable.button_shape_shadowed);
                mAnswer3Button.setBackgroundResource(R.drawable.button_shape_shadowed);

        }
        if (selectedAnswer == 1 && isColored != true) {
            mAnswer1Button.setBackgroundResource(R.drawable.button_right_answer);
        } else if (selectedAnswer == 2 && isColored != true) {
            mAnswer2Button.setBackgroundResource(R.drawable.button_right_answer);
        } else if (selectedAnswer == 3 && isColored != true) {
            mAnswer3Button.setBackgroundResource(R.drawable.button_right_answer);
        }
    }

    /**
     * Locks or unlocks all three answer buttons together. The answer listeners lock them after the
     * first click, so score cannot be raised twice on the same screen. Next unlocks them before
     * calling updateQuestion, which may lock them again.
     */
    private void AnswersClickable(boolean clickOrNot) {
        mAnswer1Button.setClickable(clickOrNot);
        mAnswer2Button.setClickable(clickOrNot);
        mAnswer3Button.setClickable(clickOrNot);
    }

    /**
     * Moves mCurrentIndex one step for "previous" or "Next", then draws the entry at the resulting
     * index. Any other argument only redraws, such as the "" that onCreate passes. The strings are
     * compared with ==, which matches here because the callers pass literals and Java interns
     * equal string literals. The case matters: "next" would not move the index.
     */
    private void updateQuestion(String pressPreviousOrNext) {
        // At index 0 the first condition fails, so "previous" leaves the index alone. The upper
        // check stops a restored out-of-range index from being decremented.
        if (mCurrentIndex > 0 && mCurrentIndex < questionLength && pressPreviousOrNext == "previous") {
            mCurrentIndex = mCurrentIndex - 1;
            Log.i(TAG, "The previous Button mCurrentIndex is: " + mCurrentIndex);
        }
        // With questionLength 36, "Next" moves index 34 to 35, and at 35 the index stays put. The
        // last question can be redrawn but never passed.
        if (mCurrentIndex < (questionLength - 1) && pressPreviousOrNext == "Next") {
            mCurrentIndex = mCurrentIndex + 1;
            Log.i(TAG, "The next Button mCurrentIndex is: " + mCurrentIndex);

        }
        // All fields are read after any move, so the text, image and choices match the new
        // mCurrentIndex.
        int question = mQuestionBank[mCurrentIndex].getQuestion();
        int questionType = mQuestionBank[mCurrentIndex].getQuestionType();
        int choice1 = mQuestionBank[mCurrentIndex].getChoice1();
        int choice2 = mQuestionBank[mCurrentIndex].getChoice2();
        int choice3 = mQuestionBank[mCurrentIndex].getChoice3();

        // Numbering is 1-based for display: index 0 shows as "#1:" followed by the question
        // string.
        mQuestionTextView.setText("#" + (mCurrentIndex + 1) + ":" + getString(question));

        // A type of 1 gets a transparent image and 0x0 layout params, so the view takes no space.
        // Any other value is used as a drawable shown at 300 by 300 pixels, centred. New params
        // are set on every render, so a question without an image that follows one with an image
        // collapses the view again.
        if (questionType == 1) {
            mQuestionImageView.setImageResource(android.R.color.transparent);
            LinearLayout.LayoutParams ip = new LinearLayout.LayoutParams(0, 0);
            mQuestionImageView.setLayoutParams(ip);
        } else {
            mQuestionImageView.setImageResource(questionType);
            LinearLayout.LayoutParams ip = new LinearLayout.LayoutParams(300, 300);
            ip.gravity = Gravity.CENTER;
            mQuestionImageView.setLayoutParams(ip);
        }

        mAnswer1Button.setText(choice1);
        // A null transformation method shows the choice text as written, without the all-caps
        // transformation that a Button may have from its theme.
        mAnswer1Button.setTransformationMethod(null);
        mAnswer2Button.setText(choice2);
        mAnswer2Button.setTransformationMethod(null);
        mAnswer3Button.setText(choice3);
        mAnswer3Button.setTransformationMethod(null);
        // Each render starts from the plain background so that colours painted for the previous
        // question do not carry over. reviewMode repaints afterwards only when this screen is
        // read-only.
        mAnswer1Button.setBackgroundResource(R.drawable.button_shape_shadowed);
        mAnswer2Button.setBackgroundResource(R.drawable.button_shape_shadowed);
        mAnswer3Button.setBackgroundResource(R.drawable.button_shape_shadowed);
        // -1 stands for "no answer found". It stays -1 only if the lookup throws
        // IndexOutOfBoundsException, which the empty catch absorbs.
        int selectedAnswer = -1;
        try {
            selectedAnswer = mQuestionBank[mCurrentIndex].getAnswer();
        } catch (IndexOutOfBoundsException e) {

        }
        Log.i(TAG, "selectedAnswer updatedQuestion =" + selectedAnswer);

        // A finished flag combined with no answer found is cleared, so the review branch below is
        // not entered on the flag alone.
        if (isQuestionsFinished && selectedAnswer == -1) {
            isQuestionsFinished = false;
        }

        // Either any answer value other than -1 or the finished flag makes this a review screen:
        // the correct button is coloured and all three answers are locked. This runs after Next
        // has unlocked the buttons, so this lock takes effect.
        if (isQuestionsFinished == true || selectedAnswer != -1) {
            reviewMode();
            AnswersClickable(false);
            Log.i(TAG, "buttons are now disabled by updatedQuestion");
        }

    }

    /**
     * Picks the background for button btnNumber by comparing it with getAnswer on the current
     * entry: right-answer when they are equal, wrong-answer otherwise. With a value of 3,
     * buttonBgColor(3) gives the right drawable and buttonBgColor(1) gives the wrong one.
     */
    private int buttonBgColor(int btnNumber) {
        int answer = mQuestionBank[mCurrentIndex].getAnswer();
        if (answer == btnNumber) {
            return R.drawable.button_right_answer;
        }
        return R.drawable.button_wrong_answer;
    }

    /**
     * Builds the whole screen in this order: ads, session length, seeded shuffle, view lookups,
     * state restore, listeners, initial button visibility and a first render through
     * updateQuestion. The shuffle has to come before the restore and the render, because the
     * restored index and chosenAnswer refer to positions in the shuffled array.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_answers_review);
        // Starts the Mobile Ads SDK. The completion callback is empty, so the ad requests below
        // are not held back until initialisation finishes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });

        //Load adaptive banner ads
        adContainerView = findViewById(R.id.ad_view_container);
        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });

        // The G content-rating extra goes only on the interstitial request built below. loadBanner
        // builds its own request without it.
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");

        //load and display full screen ads when finish
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.finish_inter_id));
        AdRequest adRequest = new AdRequest
                .Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        // Loading runs in the background. The Finish listener checks isLoaded before showing, so a
        // slow load just means no ad.
        interstitial.loadAd(adRequest);

        //determine which intent was used, check extra TESTMODE
        String option = getIntent().getStringExtra("TESTMODE");
        // A TESTMODE extra of "TEST36" limits the session to 36 questions, and any other value
        // uses the whole bank. equals is called on the extra itself, so the launching intent has
        // to carry a TESTMODE string.
        if (option.equals("TEST36")) {
            questionLength = 36;
        } else {
            questionLength = mQuestionBank.length;
        }

        // Arrays.asList is a view backed by the array, so this shuffle reorders mQuestionBank
        // itself. In TEST36 mode the session therefore covers 36 randomly picked questions rather
        // than the first 36 in source order.
        // The seed comes back after recreation, so the restored index and picks keep pointing at
        // the questions they were made on.
        shuffleSeed = savedInstanceState != null ? savedInstanceState.getLong(SHUFFLE_SEED) : new Random().nextLong();
        // Collections.shuffle makes the same swaps for a Random built from the same seed. The bank
        // is declared again in source order each time the activity is created, so an equal seed
        // reproduces the same permutation. On first creation there is no bundle and a fresh seed
        // is drawn.
        Collections.shuffle(Arrays.asList(mQuestionBank), new Random(shuffleSeed));

        // These lookups depend on setContentView having run at the top of this method. The
        // listeners below capture these fields, so the lookups must come before them.
        mQuestionTextView = findViewById(R.id.questionTV);
        mQuestionImageView = findViewById(R.id.questionIV);

        mAnswer1Button = findViewById(R.id.answer1TV);
        mAnswer2Button = findViewById(R.id.answer2TV);
        mAnswer3Button = findViewById(R.id.answer3TV);
        mPreviousButton = findViewById(R.id.previousButton);
        mNextButton = findViewById(R.id.nextButton);
        mFinishButton = findViewById(R.id.finishButton);

        // Restores progress after the shuffle has rebuilt the same order, so the saved index
        // points at the same question again. The index falls back to 0 if it is missing.
        if (savedInstanceState != null) {
            Log.i(TAG, "Restore last state for checked position");
            mCurrentIndex = savedInstanceState.getInt(CURRENT_QUESTION_INDEX, 0);
            score = savedInstanceState.getInt(TOTAL_SCORE);
            // Replaces the empty list created at field initialisation. onSaveInstanceState stores
            // this key on every save, so the saved list comes back.
            chosenAnswer = savedInstanceState.getIntegerArrayList(USER_CHOSEN_ANSWERS);
            isQuestionsFinished = savedInstanceState.getBoolean(FINISHED_QUESTIONS);
        }

        // Click on choice 1: paints it right or wrong, locks the answers, adds to score on a
        // correct pick, and paints the correct button on a wrong one. It then marks the session
        // finished if this is the last question, shows the toast and records 1 at this position.
        mAnswer1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAnswer1Clicked = true;
                int answer = mQuestionBank[mCurrentIndex].getAnswer();
                mAnswer1Button.setBackgroundResource(buttonBgColor(1));

                //disable the buttons after clicked the response
                AnswersClickable(false);

                if (answer == 1) {
                    messageResId = R.string.correct_toast;
                    // score only ever increases, here and in the other two answer listeners.
                    // Nothing else in this activity lowers it except the restore from the bundle.
                    score++;
                } else {
                    // A wrong pick on button 1 leaves 2 or anything else. 2 paints button 2, and
                    // any other value paints button 3 as the correct one. For example, a value of
                    // 3 ends with button 1 wrong and button 3 right.
                    if (answer == 2) {
                        mAnswer2Button.setBackgroundResource(buttonBgColor(2));
                    } else {
                        mAnswer3Button.setBackgroundResource(buttonBgColor(3));
                    }
                    messageResId = R.string.incorrect_toast;
                }

                // A click on index questionLength - 1 marks the session finished. A later Next or
                // redraw then keeps the answers locked, and Finish stays relevant.
                if (mCurrentIndex == questionLength - 1) {
                    isQuestionsFinished = true;
                    Log.i(TAG, "Button 1 isQuestionsFinished =" + isQuestionsFinished);
                }
                Toast.makeText(view.getContext(), messageResId, Toast.LENGTH_SHORT).show();
                // add(index, value) inserts rather than overwrites: with chosenAnswer [0] at index
                // 1, this gives [0, 1]. An index larger than the list size would make ArrayList
                // throw IndexOutOfBoundsException.
                chosenAnswer.add(mCurrentIndex, 1);
                Log.i(TAG, "Button 1 choseAnswer =" + String.valueOf(chosenAnswer));
            }
        });


        // Same steps as the choice 1 listener, for button 2. On a wrong pick, button 1 is painted
        // when getAnswer is 1 and button 3 in every other case.
        mAnswer2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAnswer2Clicked = true;
                int answer = mQuestionBank[mCurrentIndex].getAnswer();
                mAnswer2Button.setBackgroundResource(buttonBgColor(2));

                //disable the buttons after clicked the response
                AnswersClickable(false);

                if (answer == 2) {
                    messageResId = R.string.correct_toast;
                    score++;
                } else {
                    if (answer == 1) {
                        mAnswer1Button.setBackgroundResource(buttonBgColor(1));
                    } else {
                        mAnswer3Button.setBackgroundResource(buttonBgColor(3));
                    }

                    messageResId = R.string.incorrect_toast;
                }
                if (mCurrentIndex == questionLength - 1) {
                    isQuestionsFinished = true;
                }
                Toast.makeText(view.getContext(), messageResId, Toast.LENGTH_SHORT).show();
                // Records 2 at this position: from [1, 0] at index 2 this gives [1, 0, 2].
                chosenAnswer.add(mCurrentIndex, 2);
                Log.i(TAG, "choseAnswer =" + String.valueOf(chosenAnswer));
            }
        });

        // Same steps for button 3. On a wrong pick, button 1 is painted when getAnswer is 1 and
        // button 2 in every other case.
        mAnswer3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAnswer3Clicked = true;
                int answer = mQuestionBank[mCurrentIndex].getAnswer();
                mAnswer3Button.setBackgroundResource(buttonBgColor(3));

                //disable the buttons after clicked the response
                AnswersClickable(false);

                if (answer == 3) {
                    messageResId = R.string.correct_toast;
                    score++;
                } else {
                    if (answer == 1) {
                        mAnswer1Button.setBackgroundResource(buttonBgColor(1));
                    } else {
                        mAnswer2Button.setBackgroundResource(buttonBgColor(2));
                    }

                    messageResId = R.string.incorrect_toast;
                }
                if (mCurrentIndex == questionLength - 1) {
                    isQuestionsFinished = true;
                }
                Toast.makeText(view.getContext(), messageResId, Toast.LENGTH_SHORT).show();
                // Records 3 at this position, with the same insert behaviour as the other two
                // listeners.
                chosenAnswer.add(mCurrentIndex, 3);
                Log.i(TAG, "choseAnswer =" + String.valueOf(chosenAnswer));
            }
        });

        //initiate the previous button invisible
        if (mCurrentIndex == 0) {
            // At index 0 there is nowhere to go back to, so Previous starts hidden and
            // unclickable. The Next listener shows it again when it leaves index 0.
            mPreviousButton.setClickable(false);
            mPreviousButton.setVisibility(View.GONE);
        }

        // Going back shows the earlier question read-only, because the answers are locked before
        // the move. Next is shown again, since a step back from any index above 0 cannot land on
        // the last question.
        mPreviousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                isAnswer1Clicked = false;
                isAnswer2Clicked = false;
                isAnswer3Clicked = false;

                AnswersClickable(false);

                mNextButton.setClickable(true);
                mNextButton.setVisibility(View.VISIBLE);
                // Leaving index 1 lands on index 0, so Previous hides itself. It stays clickable,
                // but updateQuestion does not move the index below 0.
                if (mCurrentIndex == 1) {
                    mPreviousButton.setVisibility(View.GONE);
                }
                // The three flags were cleared at the top of this listener, so this block runs on
                // every press. It keeps an existing record at this position and otherwise inserts
                // a 0 placeholder. For example, chosenAnswer [1] at index 1 with no click becomes
                // [1, 0].
                if (isAnswer1Clicked == false && isAnswer2Clicked == false
                        && isAnswer3Clicked == false) {
                    try {
                        chosenAnswer.get(mCurrentIndex);
                        Log.i(TAG, "the Try chosenAnswer previous button =" + String.valueOf(chosenAnswer));
                    } catch (IndexOutOfBoundsException e) {
                        chosenAnswer.add(mCurrentIndex, 0);
                        Log.i(TAG, "the ADD previous button chosenAnswer =" + String.valueOf(chosenAnswer));
                    }
                }
                // The placeholder is written before the move, so it goes to the position being
                // left, not the one being reached.
                updateQuestion("previous");
            }
        });

        // Advancing: decides whether the answers start unlocked, shows Previous when leaving index
        // 0, and records a placeholder for the position being left. It swaps Next for Finish
        // before stepping onto the last question, moves, and then marks the session finished on
        // arrival at the last index.
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                isAnswer1Clicked = false;
                isAnswer2Clicked = false;
                isAnswer3Clicked = false;


                //if all the questions are answered, don't enable the answer buttons
                if (isQuestionsFinished == true) {
                    // Once the session is finished, every question Next reaches is shown
                    // read-only.
                    AnswersClickable(false);
                    Log.i(TAG, "Next button AnswersClickable false");
                } else {
                    // Otherwise the answers are unlocked for the new question, but updateQuestion
                    // below can lock them again.
                    AnswersClickable(true);
                    Log.i(TAG, "Next button AnswersClickable true");
                }

                //enable the previous button if it is invisible
                if (mCurrentIndex == 0) {
                    // Leaving index 0 makes going back possible, so Previous is shown and made
                    // clickable.
                    mPreviousButton.setClickable(true);
                    mPreviousButton.setVisibility(View.VISIBLE);
                }

                Log.i(TAG, "Next button isAnswer1Clicked" + isAnswer1Clicked);
                Log.i(TAG, "Next button isAnswer2Clicked" + isAnswer2Clicked);
                Log.i(TAG, "Next button isAnswer3Clicked" + isAnswer3Clicked);
                // Same record-or-placeholder step as in Previous. It runs before updateQuestion so
                // that the 0 goes to the position being left.
                if (isAnswer1Clicked == false && isAnswer2Clicked == false
                        && isAnswer3Clicked == false) {

                    try {
                        chosenAnswer.get(mCurrentIndex);

                        Log.i(TAG, "Next button TRY AnswersClickable false");
                    } catch (IndexOutOfBoundsException e) {
                        chosenAnswer.add(mCurrentIndex, 0);
                        Log.i(TAG, "Next button TRY choseAnswer =" + String.valueOf(chosenAnswer));
                    }
                }

                //hide the next button and enable the finish button
                if (mCurrentIndex == questionLength - 2) {
                    // At index questionLength - 2 the coming move lands on the last question, so
                    // Next is hidden and Finish is shown. With questionLength 36 this happens when
                    // leaving index 34 for index 35.
                    mNextButton.setClickable(false);
                    mNextButton.setVisibility(View.GONE);
                    mFinishButton.setClickable(true);
                    mFinishButton.setVisibility(View.VISIBLE);
                    Log.i(TAG, "The next Button isQuestionsFinished: " + isQuestionsFinished);
                }

                // After this call mCurrentIndex is one higher, except at the last index, where
                // updateQuestion leaves it unchanged.
                updateQuestion("Next");

                // The finished flag is set only after the redraw, so the last question is first
                // drawn with the lock state that this listener and updateQuestion chose.
                if (mCurrentIndex == questionLength - 1) {
                    isQuestionsFinished = true;
                    Log.i(TAG, "Next Button isQuestionFinished =" + isQuestionsFinished);
                }

            }
        });
        // Passes the result to FinishMenuScreen as strings: score is the count of correct clicks
        // and questionTotal is questionLength, for example "30" and "36" in TEST36 mode. The
        // interstitial is shown only if it has finished loading; otherwise the next screen opens
        // without an ad.
        mFinishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AllAnswersReview.this, FinishMenuScreen.class);
                intent.putExtra("score", String.valueOf(score));
                intent.putExtra("questionTotal", String.valueOf(questionLength));
                startActivity(intent);
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }

        });


        //this is to initiate the button to the correct beginning status
        if (mCurrentIndex == questionLength - 1) {
            // A session restored onto the last index has no further question, so Next starts
            // hidden and unclickable.
            mNextButton.setClickable(false);
            mNextButton.setVisibility(View.GONE);
        }

        if (isQuestionsFinished == false) {
            // Finish stays hidden and unclickable until the session is finished. The Next listener
            // shows it when leaving the second-to-last question.
            mFinishButton.setClickable(false);
            mFinishButton.setVisibility(View.GONE);
        }

        // The empty argument matches neither direction, so this only draws the question at the
        // current index, which may have been restored.
        updateQuestion("");

    }
    /**
     * Creates a new banner, attaches it to the emptied container, sizes it from the screen width
     * and starts loading. onCreate posts this call, so it runs after the container has been laid
     * out.
     */
    private void loadBanner() {
        // Create the banner view and an ad request.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.question_banner_id));
        // Removing existing children first means a repeated call replaces the banner instead of
        // stacking a second one.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        // Reads the screen width once, at the moment of loading, so the banner keeps this size
        // until loadBanner runs again.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    /**
     * Converts the display width from pixels to dp, because the adaptive size call takes dp. For
     * example, 1080 pixels at density 3.0 gives 360 dp. The (int) cast truncates, so 1080 at
     * density 2.625 gives 411.43, which becomes 411.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        //calculate the screen width in dp.
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Dividing by density gives dp. A width in pixels passed here would ask for a banner far
        // wider than the screen.
        float adWidth = (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) adWidth);
    }

    /**
     * Saves everything onCreate needs to rebuild the same session: the index, score, finished
     * flag, answer record and shuffle seed. questionLength is not saved because onCreate derives
     * it again from the intent's TESTMODE extra.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putInt(CURRENT_QUESTION_INDEX, mCurrentIndex);
        savedInstanceState.putInt(TOTAL_SCORE, score);
        savedInstanceState.putBoolean(FINISHED_QUESTIONS, isQuestionsFinished);
        savedInstanceState.putIntegerArrayList(USER_CHOSEN_ANSWERS, chosenAnswer);
        savedInstanceState.putLong(SHUFFLE_SEED, shuffleSeed);
        super.onSaveInstanceState(savedInstanceState);
    }
    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            // Releases the banner. The null check above covers the case where the activity is
            // destroyed before the posted loadBanner has created it.
            adView.destroy();
        }
        super.onDestroy();
    }

    /** Called when returning to the activity. */
    @Override
    public void onResume() {
        if (adView != null) {
            // Resumes the banner, if it exists yet, before the activity's own resume runs.
            adView.resume();
        }
        super.onResume();
    }

    /** Called when leaving the activity. */
    @Override
    public void onPause() {
        if (adView != null) {
            // Pauses the banner before the activity's own pause. Before loadBanner has run there
            // is no banner to pause.
            adView.pause();
        }
        super.onPause();
        }


}
