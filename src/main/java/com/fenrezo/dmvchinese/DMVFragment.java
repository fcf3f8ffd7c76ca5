/*
 * Runs a multiple-choice quiz screen. A fixed bank of questions is shuffled with a saved seed and
 * shown one at a time; each question has an optional sign image, three choices and the number (1
 * to 3) of the right choice. onCreateView wires the answer buttons and the navigation buttons.
 * Each answer button scores a pick, paints the right and wrong backgrounds and records the pick in
 * chosenAnswer. Previous and Next move mCurrentIndex and call updateQuestion to redraw.
 * updateQuestion and reviewMode share mCurrentIndex, chosenAnswer and isQuestionsFinished to
 * decide whether a question is shown open or locked with its answer revealed. Finish sends the
 * score and question count to FinishMenuScreen, while onSaveInstanceState keeps index, score,
 * picks, finished flag and seed so a recreated screen resumes in place.
 */
package com.fenrezo.dmvchinese;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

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

/**Landing screen after selecting the TestMode.
 * After Finishing the screen includes user's correct answers.
 */

public class DMVFragment extends Fragment  {
    //For restoring the savedInstanceState in the OnCreate method
    static final String CURRENT_QUESTION_INDEX = "CurrentIndex";
    /**
     * Key for isQuestionsFinished in the saved Bundle. Each key here is written in
     * onSaveInstanceState and read back in onCreateView, so renaming only one side loses that
     * value when the screen is recreated.
     */
    static final String FINISHED_QUESTIONS = "FinishedQuestions";
    static final String TOTAL_SCORE = "Score";
    static final String USER_CHOSEN_ANSWERS = "UserChosenAnswer";
    /**
     * Key for shuffleSeed. onCreateView reads it before the shuffle, because the restored index
     * and picks only make sense against the same question order.
     */
    static final String SHUFFLE_SEED = "ShuffleSeed";
    /**
     * Number of questions in this session: 36 in TEST36 mode, otherwise the whole bank. It bounds
     * navigation, since the last reachable index is questionLength - 1, and it is sent to the
     * finish screen as the total.
     */
    private int questionLength;
    /**
     * Navigation buttons. Their visibility and clickability are switched as mCurrentIndex reaches
     * the first, next-to-last and last positions.
     */
    private Button mNextButton;
    private Button mPreviousButton;
    private Button mFinishButton;
    private TextView mQuestionTextView;
    /**
     * Shows the question's sign, or is shrunk to 0x0 when the question has no image.
     */
    private ImageView mQuestionImageView;
    /**
     * The three choice buttons, in choice order 1, 2, 3, matching the answer number stored in each
     * AnswerList.
     */
    private  Button mAnswer1Button;
    private  Button mAnswer2Button;
    private  Button mAnswer3Button;
    /**
     * Count of right picks. It rises by one per correct click, is restored from the Bundle, and is
     * passed as a String to the finish screen.
     */
    private int score = 0;
    /**
     * String resource for the toast of the most recent pick, set to the correct or incorrect
     * message by whichever answer handler ran.
     */
    private int messageResId;
    private float scorePercent = 0;
    //Initiate the ChosenAnswer Arrays to check if user already chose an answer
    private ArrayList<Integer> chosenAnswer = new ArrayList<>();
    //Seed of the bank's shuffle, saved so that a recreated screen shuffles into the same order
    private long shuffleSeed;
    //Boolean to check if all the Questions are answered
    private boolean isQuestionsFinished = false;

    /**
     * Set true by the matching answer handler. Previous and Next clear all three first, before
     * they check whether the question being left needs a placeholder entry in chosenAnswer.
     */
    boolean isAnswer1Clicked = false;
    boolean isAnswer2Clicked = false;
    boolean isAnswer3Clicked = false;

    //AnswerList takes in question, question image (1 for none), choice 1, choice 2, choice 3, correct answer
    private AnswerList[] mQuestionBank = {

            new AnswerList(R.string.question96, R.drawable.yield, R.string.answerninetysix1,
                    R.string.answerninetysix2, R.string.answerninetysix3, 2),

            new AnswerList(R.string.question97, R.drawable.suicidelane,
                    R.string.answerninetyseven1, R.string.answerninetyseven2, R.string.answerninetyseven3, 1),

            new AnswerList(R.string.question98, R.drawable.shouldworkahead, R.string.answerninetyeight1
                    , R.string.answerninetyeight2, R.string.answerninetyeight3, 1),

            new AnswerList(R.string.question99, R.drawable.yellowright, R.string.answerninetynine1
                    , R.string.answerninetynine2, R.string.answerninetynine3, 1),

            new AnswerList(R.string.question100, R.drawable.yieldgreen,
                    R.string.answeronehundred1,R.string.answeronehundred2,R.string.answeronehundred3,3),

            new AnswerList(R.string.question101, R.drawable.slowtraffic, R.string.answeronehundredone1
                    , R.string.answeronehundredone2, R.string.answeronehundredone3, 3),

            new AnswerList(R.string.question102, R.drawable.stopsign, R.string.answeronehundredtwo1
                    , R.string.answeronehundredtwo2, R.string.answeronehundredtwo3, 3),

            new AnswerList(R.string.question103, R.drawable.railroadcross,
                    R.string.answeronehundredthree1, R.string.answeronehundredthree2,
                    R.string.answeronehundredthree3, 2),

            new AnswerList(R.string.question104, R.drawable.schoolzone, R.string.answeronehundredfour1
                    , R.string.answeronehundredfour2, R.string.answeronehundredfour3, 3),

            new AnswerList(R.string.question105, R.drawable.slipperyroad, R.string.answeronehundredfive1
                    , R.string.answeronehundredfive2, R.string.answeronehundredfive3, 3),

            new AnswerList(R.string.question106, R.drawable.lightahead, R.string.answeronehundredsix1
                    , R.string.answeronehundredsix2, R.string.answeronehundredsix3, 3),

            new AnswerList(R.string.question107, R.drawable.carpool, R.string.answeronehundredseven1
                    , R.string.answeronehundredseven2, R.string.answeronehundredseven3, 1),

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

            new AnswerList(R.string.question23, 1, R.string.answertwentythree1, R.string.answertwentythree2,
                    R.string.answertwentythree3, 2),

            new AnswerList(R.string.question24, 1, R.string.answertwentyfour1, R.string.answertwentyfour2,
                    R.string.answertwentyfour3, 1),

            new AnswerList(R.string.question25, 1, R.string.answertwentyfive1, R.string.answertwentyfive2,
                    R.string.answertwentyfive3, 1),

            new AnswerList(R.string.question26, 1, R.string.answertwentysix1, R.string.answertwentysix2, R.string.answertwentysix3, 1),

            new AnswerList(R.string.question27, 1, R.string.answertwentyseven1, R.string.answertwentyseven2, R.string.answertwentyseven3, 2),

            new AnswerList(R.string.question28, 1, R.string.answertwentyeight1, R.string.answertwentyeight2, R.string.answertwentyeight3, 2),

            new AnswerList(R.string.question29, 1, R.string.answertwentynine1, R.string.answertwentynine2, R.string.answertwentynine3, 2),

            new AnswerList(R.string.question30, 1, R.string.answerthirty1, R.string.answerthirty2, R.string.answerthirty3, 1),

            new AnswerList(R.string.question31, 1, R.string.answerthirtyone1, R.string.answerthirtyone2, R.string.answerthirtyone3, 2),

            new AnswerList(R.string.question32, 1, R.string.answerthirtytwo1, R.string.answerthirtytwo2, R.string.answerthirtytwo3, 2),

            new AnswerList(R.string.question33, 1, R.string.answerthirtythree1, R.string.answerthirtythree2, R.string.answerthirtythree3, 3),

            new AnswerList(R.string.question34, 1, R.string.answerthirtyfour1, R.string.answerthirtyfour2, R.string.answerthirtyfour3,2),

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

            new AnswerList(R.string.question108,1,R.string.answeronehundredeight1,
                    R.string.answeronehundredeight2,R.string.answeronehundredeight3,3),

            new AnswerList(R.string.question109,1,R.string.answeronehundrednine1,
                    R.string.answeronehundrednine2,R.string.answeronehundrednine3,2),

            new AnswerList(R.string.question110,1,R.string.answeronehundredten1,
                    R.string.answeronehundredten2,R.string.answeronehundredten3,1),

            new AnswerList(R.string.question111,1,R.string.answeronehundredeleven1,
                    R.string.answeronehundredeleven2,R.string.answeronehundredeleven3,3),

            new AnswerList(R.string.question112,1,R.string.answeronehundredtwelve1,
                    R.string.answeronehundredtwelve2,R.string.answeronehundredtwelve3,3),

            new AnswerList(R.string.question113,1,R.string.answeronehundredthirteen1,
                    R.string.answeronehundredthirteen2,R.string.answeronehundredthirteen3,2),

            new AnswerList(R.string.question114,1,R.string.answeronehundredfourteen1,
                    R.string.answeronehundredfourteen2,R.string.answeronehundredfourteen3,1),

            new AnswerList(R.string.question115,1,R.string.answeronehundredfifteen1,
                    R.string.answeronehundredfifteen2,R.string.answeronehundredfifteen3,2),

            new AnswerList(R.string.question116,R.drawable.slower_traffic_keep_right,R.string.answeronehundredsixteen1,
                    R.string.answeronehundredsixteen2,R.string.answeronehundredsixteen3,2),

            new AnswerList(R.string.question117,1,R.string.answeronehundredseventeen1,
                    R.string.answeronehundredseventeen2,R.string.answeronehundredseventeen3,3),

            new AnswerList(R.string.question118,1,R.string.answeronehundredeighteen1,
                    R.string.answeronehundredeighteen2,R.string.answeronehundredeighteen3,1),

            new AnswerList(R.string.question119,1,R.string.answeronehundrednineteen1,
                    R.string.answeronehundrednineteen2,R.string.answeronehundrednineteen3,1),

            new AnswerList(R.string.question120,1,R.string.answeronehundredtwenty1,
                    R.string.answeronehundredtwenty2,R.string.answeronehundredtwenty3,3),

            new AnswerList(R.string.question121,R.drawable.merging_traffic,R.string.answeronehundredtwentyone1,
                    R.string.answeronehundredtwentyone2,R.string.answeronehundredtwentyone3,2),

            new AnswerList(R.string.question122,1,R.string.answeronehundredtwentytwo1,
                    R.string.answeronehundredtwentytwo2,R.string.answeronehundredtwentytwo3,2),

            new AnswerList(R.string.question123,1,R.string.answeronehundredtwentythree1,
                    R.string.answeronehundredtwentythree2,R.string.answeronehundredtwentythree3,2),

            new AnswerList(R.string.question124,1,R.string.answeronehundredtwentyfour1,
                    R.string.answeronehundredtwentyfour2,R.string.answeronehundredtwentyfour3,2),

            new AnswerList(R.string.question125,1,R.string.answeronehundredtwentyfive1,
                    R.string.answeronehundredtwentyfive2,R.string.answeronehundredtwentyfive3,1),

            new AnswerList(R.string.question126,1,R.string.answeronehundredtwentysix1,
                    R.string.answeronehundredtwentysix2,R.string.answeronehundredtwentysix3,2),

            new AnswerList(R.string.question127,1,R.string.answeronehundredtwentyseven1,
                    R.string.answeronehundredtwentyseven2,R.string.answeronehundredtwentyseven3,2),

            new AnswerList(R.string.question128,R.drawable.suicidelane,
                    R.string.answeronehundredtwentyeight1, R.string.answeronehundredtwentyeight2,
                    R.string.answeronehundredtwentyeight3, 2),

            new AnswerList(R.string.question129,1,R.string.answeronehundredtwentynine1,
                    R.string.answeronehundredtwentynine2,R.string.answeronehundredtwentynine3,3),

            new AnswerList(R.string.question130,1,R.string.answeronehundredthirty1,
                    R.string.answeronehundredthirty2,R.string.answeronehundredthirty3,1),

            new AnswerList(R.string.question131,1,R.string.answeronehundredthirtyone1,
                    R.string.answeronehundredthirtyone2,R.string.answeronehundredthirtyone3,2),

            new AnswerList(R.string.question132,1,R.string.answeronehundredthirtytwo1,
                    R.string.answeronehundredthirtytwo2,R.string.answeronehundredthirtytwo3,2),

            new AnswerList(R.string.question133,1,R.string.answeronehundredthirtythree1,
                    R.string.answeronehundredthirtythree2,R.string.answeronehundredthirtythree3,2),

            new AnswerList(R.string.question134,1,R.string.answeronehundredthirtyfour1,
                    R.string.answeronehundredthirtyfour2,R.string.answeronehundredthirtyfour3,3),

            new AnswerList(R.string.question135,1,R.string.answeronehundredthirtyfive1,
                    R.string.answeronehundredthirtyfive2,R.string.answeronehundredthirtyfive3,2),

            new AnswerList(R.string.question136,R.drawable.slowing_moving_vehicle,R.string.answeronehundredthirtysix1,
                    R.string.answeronehundredthirtysix2,R.string.answeronehundredthirtysix3,2),

            new AnswerList(R.string.question137,1,R.string.answeronehundredthirtyseven1,
                    R.string.answeronehundredthirtyseven2,R.string.answeronehundredthirtyseven3,2),

            new AnswerList(R.string.question138,1,R.string.answeronehundredthirtyeight1,
                    R.string.answeronehundredthirtyeight2,R.string.answeronehundredthirtyeight3,1),

            new AnswerList(R.string.question139,1,R.string.answeronehundredthirtynine1,
                    R.string.answeronehundredthirtynine2,R.string.answeronehundredthirtynine3,3),

            new AnswerList(R.string.question140,1,R.string.answeronehundredforty1,
                    R.string.answeronehundredforty2,R.string.answeronehundredforty3,2),

            new AnswerList(R.string.question141,1,R.string.answeronehundredfortyone1,
                    R.string.answeronehundredfortyone2,R.string.answeronehundredfortyone3,2),

            new AnswerList(R.string.question142,1,R.string.answeronehundredfortytwo1,
                    R.string.answeronehundredfortytwo2,R.string.answeronehundredfortytwo3,3),

            new AnswerList(R.string.question143,1,R.string.answeronehundredfortythree1,
                    R.string.answeronehundredfortythree2,R.string.answeronehundredfortythree3,1),

            new AnswerList(R.string.question144,R.drawable.do_not_pass,R.string.answeronehundredfortyfour1,
                    R.string.answeronehundredfortyfour2,R.string.answeronehundredfortyfour3,3),

            new AnswerList(R.string.question145,1,R.string.answeronehundredfortyfive1,
                    R.string.answeronehundredfortyfive2,R.string.answeronehundredfortyfive3,1),

            new AnswerList(R.string.question146,1,R.string.answeronehundredfortysix1,
                    R.string.answeronehundredfortysix2,R.string.answeronehundredfortysix3,3),

            new AnswerList(R.string.question147,1,R.string.answeronehundredfortyseven1,
                    R.string.answeronehundredfortyseven2,R.string.answeronehundredfortyseven3,2),

            new AnswerList(R.string.question148,1,R.string.answeronehundredfortyeight1,
                    R.string.answeronehundredfortyeight2,R.string.answeronehundredfortyeight3,3),

            new AnswerList(R.string.question149,1,R.string.answeronehundredfortynine1,
                    R.string.answeronehundredfortynine2,R.string.answeronehundredfortynine3,2),

            new AnswerList(R.string.question150,1,R.string.answeronehundredfifty1,
                    R.string.answeronehundredfifty2,R.string.answeronehundredfifty3,2),

            new AnswerList(R.string.question151,1,R.string.answeronehundredfiftyone1,
                    R.string.answeronehundredfiftyone2,R.string.answeronehundredfiftyone3,3),

            new AnswerList(R.string.question152,1,R.string.answeronehundredfiftytwo1,
                    R.string.answeronehundredfiftytwo2,R.string.answeronehundredfiftytwo3,2),

            new AnswerList(R.string.question153,1,R.string.answeronehundredfiftythree1,
                    R.string.answeronehundredfiftythree2,R.string.answeronehundredfiftythree3,2),

            new AnswerList(R.string.question154,1,R.string.answeronehundredfiftyfour1,
                    R.string.answeronehundredfiftyfour2,R.string.answeronehundredfiftyfour3,1),

            new AnswerList(R.string.question155,1,R.string.answeronehundredfiftyfive1,
                    R.string.answeronehundredfiftyfive2,R.string.answeronehundredfiftyfive3,2),

            new AnswerList(R.string.question156,1,R.string.answeronehundredfiftysix1,
                    R.string.answeronehundredfiftysix2,R.string.answeronehundredfiftysix3,1),

            new AnswerList(R.string.question157,1,R.string.answeronehundredfiftyseven1,
                    R.string.answeronehundredfiftyseven2,R.string.answeronehundredfiftyseven3,2),

            new AnswerList(R.string.question158,1,R.string.answeronehundredfiftyeight1,
                    R.string.answeronehundredfiftyeight2,R.string.answeronehundredfiftyeight3,2),

            new AnswerList(R.string.question159,1,R.string.answeronehundredfiftynine1,
                    R.string.answeronehundredfiftynine2,R.string.answeronehundredfiftynine3,1),

            new AnswerList(R.string.question160,1,R.string.answeronehundredsixty1,
                    R.string.answeronehundredsixty2,R.string.answeronehundredsixty3,3),

            new AnswerList(R.string.question161,1,R.string.answeronehundredsixtyone1,
                    R.string.answeronehundredsixtyone2,R.string.answeronehundredsixtyone3,2),

            new AnswerList(R.string.question162,1,R.string.answeronehundredsixtytwo1,
                    R.string.answeronehundredsixtytwo2,R.string.answeronehundredsixtytwo3,3),

            new AnswerList(R.string.question163,1,R.string.answeronehundredsixtythree1,
                    R.string.answeronehundredsixtythree2,R.string.answeronehundredsixtythree3,3),

            new AnswerList(R.string.question164,1,R.string.answeronehundredsixtyfour1,
                    R.string.answeronehundredsixtyfour2,R.string.answeronehundredsixtyfour3,3),

            new AnswerList(R.string.question165,1,R.string.answeronehundredsixtyfive1,
                    R.string.answeronehundredsixtyfive2,R.string.answeronehundredsixtyfive3,3),

            new AnswerList(R.string.question166,1,R.string.answeronehundredsixtysix1,
                    R.string.answeronehundredsixtysix2,R.string.answeronehundredsixtysix3,3),

            new AnswerList(R.string.question167,1,R.string.answeronehundredsixtyseven1,
                    R.string.answeronehundredsixtyseven2,R.string.answeronehundredsixtyseven3,2),

            new AnswerList(R.string.question168,1,R.string.answeronehundredsixtyeight1,
                    R.string.answeronehundredsixtyeight2,R.string.answeronehundredsixtyeight3,3),

            new AnswerList(R.string.question169,1,R.string.answeronehundredsixtynine1,
                    R.string.answeronehundredsixtynine2,R.string.answeronehundredsixtynine3,2),

            new AnswerList(R.string.question170,1,R.string.answeronehundredseventy1,
                    R.string.answeronehundredseventy2,R.string.answeronehundredseventy3,2),

            new AnswerList(R.string.question171,1,R.string.answeronehundredseventyone1,
                    R.string.answeronehundredseventyone2,R.string.answeronehundredseventyone3,3),

            new AnswerList(R.string.question172,R.drawable.railroad_crossing,R.string.answeronehundredseventytwo1,
                    R.string.answeronehundredseventytwo2,R.string.answeronehundredseventytwo3,2),

            new AnswerList(R.string.question173,1,R.string.answeronehundredseventythree1,
                    R.string.answeronehundredseventythree2,R.string.answeronehundredseventythree3,2),

            new AnswerList(R.string.question174,1,R.string.answeronehundredseventyfour1,
                    R.string.answeronehundredseventyfour2,R.string.answeronehundredseventyfour3,1),

            new AnswerList(R.string.question175,1,R.string.answeronehundredseventyfive1,
                    R.string.answeronehundredseventyfive2,R.string.answeronehundredseventyfive3,3),

            new AnswerList(R.string.question176,1,R.string.answeronehundredseventysix1,
                    R.string.answeronehundredseventysix2,R.string.answeronehundredseventysix3,1),

            new AnswerList(R.string.question177,1,R.string.answeronehundredseventyseven1,
                    R.string.answeronehundredseventyseven2,R.string.answeronehundredseventyseven3,1),

            new AnswerList(R.string.question178,1,R.string.answeronehundredseventyeight1,
                    R.string.answeronehundredseventyeight2,R.string.answeronehundredseventyeight3,1),

            new AnswerList(R.string.question179,1,R.string.answeronehundredseventynine1,
                    R.string.answeronehundredseventynine2,R.string.answeronehundredseventynine3,2),

            new AnswerList(R.string.question180,1,R.string.answeronehundredeighty1,
                    R.string.answeronehundredeighty2,R.string.answeronehundredeighty3,2),

            new AnswerList(R.string.question181,1,R.string.answeronehundredeightyone1,
                    R.string.answeronehundredeightyone2,R.string.answeronehundredeightyone3,2),

            new AnswerList(R.string.question182,1,R.string.answeronehundredeightytwo1,
                    R.string.answeronehundredeightytwo2,R.string.answeronehundredeightytwo3,3)


    };


    /**
     * Position in the shuffled mQuestionBank of the question on screen. The same position also
     * indexes chosenAnswer, and updateQuestion's bounds keep it between 0 and questionLength - 1.
     */
    private int mCurrentIndex = 0; // variable to track index of arrays
    /**
     * Log tag for every Log.i call in this fragment.
     */
    private static final String TAG = "DMVActivity";
    /**
     * Created in loadBanner only after the container has been laid out, so it can still be null
     * when the lifecycle methods at the end run; that is why each of them checks it.
     */
    private AdView adView;
    private FrameLayout adContainerView;

    /**
     * Loaded once in onCreateView and shown from the Finish handler only if loading has completed
     * by then.
     */
    private InterstitialAd interstitial;



    /**
     * Paints the locked view of a question from its stored pick. The picked button gets its right
     * or wrong background from buttonBgColor; if the pick was wrong or absent, the correct button
     * is then painted right. chosenAnswer.get(mCurrentIndex) is called with no guard, so callers
     * must only use this method when an entry exists at that index, which updateQuestion checks
     * first.
     */
    private void reviewMode() {
        // Stored pick: 1 to 3 for a chosen button, 0 for a question that was passed over with
        // Previous or Next.
        int selectedAnswer = chosenAnswer.get(mCurrentIndex);
        int answer = mQuestionBank[mCurrentIndex].getAnswer();
        // Becomes 1 only when the pick matches the answer. This tells the block below whether the
        // correct button still needs painting.
        int correct = 0;
        Log.i(TAG, "ReviewMode selectedAnswer=" + selectedAnswer);
        //Highlight the selected answer as right or wrong
        switch (selectedAnswer) {

            // Example: pick 2 with answer 3. Button 2 gets the wrong background, correct stays 0,
            // and the block below paints button 3 as right.
            case 1:
                mAnswer1Button.setBackgroundResource(buttonBgColor(1));
                if (answer == 1) correct = 1;
                break;
            case 2:
                mAnswer2Button.setBackgroundResource(buttonBgColor(2));
                if (answer == 2) correct = 1;
                break;
            case 3:
                mAnswer3Button.setBackgroundResource(buttonBgColor(3));
                if (answer == 3) correct = 1;
                break;
            // Reached for a 0 entry, meaning the question was skipped. All three buttons keep the
            // plain shadowed look, and the block below still reveals the correct one.
            default:
                mAnswer1Button.setBackgroundResource(R.drawable.button_shape_shadowed);
                mAnswer2Button.setBackgroundResource(R.drawable.button_shape_shadowed);
                mAnswer3Button.setBackgroundResource(R.drawable.button_shape_shadowed);
                break;
        }

        //Setting the right answer button after finishing questions
        if (answer == 1 && correct != 1) {
            // Only one of these branches can fire, since answer holds one value. When the pick was
            // right, the picked button is already painted right and nothing changes here.
            mAnswer1Button.setBackgroundResource(R.drawable.button_right_answer);
        } else if (answer == 2 && correct != 1) {
            mAnswer2Button.setBackgroundResource(R.drawable.button_right_answer);
        } else if (answer == 3 && correct != 1) {
            mAnswer3Button.setBackgroundResource(R.drawable.button_right_answer);
        }
    }

    //Method for disable the Buttons, if true it makes clickable, and false, not clickable
    private void AnswersClickable(boolean answersChoice) {
        // Uses setClickable only, so the buttons keep their look and stay visible while locked.
        // Every answer handler calls this with false right after a pick. Next re-enables the
        // buttons before updateQuestion decides whether to lock them again.
        mAnswer1Button.setClickable(answersChoice);
        mAnswer2Button.setClickable(answersChoice);
        mAnswer3Button.setClickable(answersChoice);
    }

    /**
     * Moves mCurrentIndex one step for "previous" or "Next", then redraws the question, image and
     * choices for that index and resets the three backgrounds. Any other string, such as the empty
     * one onCreateView passes, redraws without moving. Last, it looks up the stored pick. If one
     * exists, or the run is marked finished, the question is shown through reviewMode with the
     * answers locked.
     */
    private void updateQuestion(String pressPreviousOrNext) {

        // Steps back only from index 1 or higher, so the index never drops below 0.
        if (mCurrentIndex > 0 && mCurrentIndex < questionLength && pressPreviousOrNext=="previous")
        {
            mCurrentIndex = mCurrentIndex - 1;
            Log.i(TAG, "The previous Button mCurrentIndex is: " + mCurrentIndex);
        }

        // Steps forward only while below the last index. With questionLength 36 the index stops at
        // 35 even if "Next" arrives again.
        if (mCurrentIndex < questionLength - 1 && pressPreviousOrNext=="Next")
        {
            mCurrentIndex = mCurrentIndex + 1;
            Log.i(TAG, "The next Button mCurrentIndex is: " + mCurrentIndex);
        }

        int question = mQuestionBank[mCurrentIndex].getQuestion();
        // The bank stores the image resource in this slot, and the value 1 marks a text-only
        // question.
        int questionImage = mQuestionBank[mCurrentIndex].getQuestionType();
        int answer1 = mQuestionBank[mCurrentIndex].getChoice1();
        int answer2 = mQuestionBank[mCurrentIndex].getChoice2();
        int answer3 = mQuestionBank[mCurrentIndex].getChoice3();
        // Numbers are 1-based for display: index 0 shows as "#1:" followed by the question text.
        mQuestionTextView.setText("#" + (mCurrentIndex+1) +":" +getString( question));
        // Here 1 is not a drawable id but the bank's no-image marker, so the view is cleared and
        // shrunk to 0x0 to take no space.
        if (questionImage == 1) {
            mQuestionImageView.setImageResource(android.R.color.transparent);
            LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(0, 0);
            mQuestionImageView.setLayoutParams(Params);
        }
        else{
            mQuestionImageView.setImageResource(questionImage);
            // Fixed 300x300 size in pixels, centred within the LinearLayout.
            LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(300, 300);
            Params.gravity=Gravity.CENTER;
            mQuestionImageView.setLayoutParams(Params);

        }

        mAnswer1Button.setText(answer1);
        // Clears the button's text transformation so the choice text shows as written, rather than
        // in a default form of the button style such as all caps.
        mAnswer1Button.setTransformationMethod(null);
        mAnswer2Button.setText(answer2);
        mAnswer2Button.setTransformationMethod(null);
        mAnswer3Button.setText(answer3);
        mAnswer3Button.setTransformationMethod(null);


        // Reset before the review check so that a background from the previously shown question
        // never carries over to this one.
        mAnswer1Button.setBackgroundResource(R.drawable.button_shape_shadowed);
        mAnswer2Button.setBackgroundResource(R.drawable.button_shape_shadowed);
        mAnswer3Button.setBackgroundResource(R.drawable.button_shape_shadowed);

        int selectedAnswer = -1; //-1 means no answer is recorded for this question yet
        // chosenAnswer grows only as questions are visited, so a question not yet reached has no
        // entry and get throws. The empty catch then leaves -1.
        try{
            selectedAnswer = chosenAnswer.get(mCurrentIndex);
        }catch (IndexOutOfBoundsException exception) {
        }

        Log.i(TAG, "selectedAnswer updatedQuestion =" +selectedAnswer);

        // To set the selected boolean = false if selectedAnswer is -1, otherwise it will check the selectedAnswer choices
        if (isQuestionsFinished && selectedAnswer == -1){
            // When the run is marked finished but this question has no stored pick, the flag is
            // cleared so the question stays answerable.
            isQuestionsFinished = false;
        }

        // Setting the buttons to false to prevent the user to choose the answer more than once
        if(isQuestionsFinished || selectedAnswer != -1) {
            // Any stored pick locks the question and reveals its answer, including the 0
            // placeholder. Returning to a skipped question therefore shows the right choice
            // without allowing an answer.
            reviewMode();
            AnswersClickable(false);
            Log.i(TAG, "buttons are now disabled by updatedQuestion");
        }

    }//END updateQuestion

    /**
     * Builds the quiz view. It starts ad loading, picks the question count from the activity's
     * test mode, shuffles the bank with a saved or new seed, finds the views and restores saved
     * progress. It then attaches every button handler, sets the starting Previous, Next and Finish
     * state, and draws the current question. The shuffle must come before the restore and the
     * first updateQuestion, because the restored index refers to the shuffled order.
     */
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {

        // attachToRoot is false: the fragment manager adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_dmv, container, false);

        // The completion listener does nothing, so the ad loads below go ahead without waiting for
        // initialization to finish.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Container that loadBanner fills. The banner's width comes from the screen width in
        // getAdSize, not from this container.
        adContainerView = view.findViewById(R.id.ad_view_container);
        // Since we're using an adaptive banner, the ad is requested once adContainerView
        // has been laid out.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread once the container has been laid out. By then the fragment
                // is attached, so getActivity in getAdSize has an activity to read.
                loadBanner();
            }
        });

        // These network extras are attached only to the interstitial request below. The banner
        // request in loadBanner is built without them.
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G"); // Limit ad content to rating G
        /**
         * Initializing a new interstitial AD. This interstitial
         * will display when user touches the finish Button
         */
        interstitial = new InterstitialAd(getContext());
        //Setting the ad unit
        interstitial.setAdUnitId(getString(R.string.finish_inter_id));

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

        // Loading starts now so the ad has the whole quiz to become ready before Finish checks
        // isLoaded.
        interstitial.loadAd(adRequest);

        // This if is check if the Test Mode choice is in 36 questions mode

        if (((DMVActivity)getActivity()).getTestMode().equals("TEST36")){
            // The cast above requires the host activity to be a DMVActivity whose test mode is not
            // null. Any mode other than TEST36 uses the full bank length.
            questionLength = 36;
        }else{
            questionLength = mQuestionBank.length;
        }


        // shuffle the qustion bank list for the questions to be randomly displayed
         // Arrays.asList returns a list backed by mQuestionBank, so shuffling it reorders the
         // array itself. Every later mQuestionBank[mCurrentIndex] lookup, including buttonBgColor
         // and the click handlers, sees the shuffled order, and in TEST36 mode only the first 36
         // shuffled entries can be reached.
         // The seed comes back after recreation, so the restored index, score and picks keep
         // pointing at the questions they were made on.
         shuffleSeed = savedInstanceState != null ? savedInstanceState.getLong(SHUFFLE_SEED) : new Random().nextLong();
         // A Random built from the same seed makes the same swaps. Example: with seed s saved
         // before rotation, the fresh array of the new fragment is shuffled by new Random(s) into
         // the same order, so index 5 shows the same question as before.
         Collections.shuffle(Arrays.asList(mQuestionBank), new Random(shuffleSeed));

        // Looked up after the shuffle but before any handler or updateQuestion touches these
        // fields.
        mQuestionTextView = view.findViewById(R.id.questionTV);
        mQuestionImageView = view.findViewById(R.id.questionIV);
        mAnswer1Button = view.findViewById(R.id.answer1TV);
        mAnswer2Button = view.findViewById(R.id.answer2TV);
        mAnswer3Button = view.findViewById(R.id.answer3TV);
        mPreviousButton = view.findViewById(R.id.previousButton);
        mNextButton = view.findViewById(R.id.nextButton);
        mFinishButton = view.findViewById(R.id.finishButton);


        if(savedInstanceState != null){
            Log.i(TAG,"Restore last state for checked position");
            // Restored only after the shuffle, so mCurrentIndex and the picks line up with the
            // reproduced order; the index falls back to 0 if absent.
            mCurrentIndex = savedInstanceState.getInt(CURRENT_QUESTION_INDEX, 0);
            score = savedInstanceState.getInt(TOTAL_SCORE);
            // Replaces the empty list from the field initializer with the saved picks, so
            // questions answered before recreation open locked.
            chosenAnswer = savedInstanceState.getIntegerArrayList(USER_CHOSEN_ANSWERS);
            isQuestionsFinished = savedInstanceState.getBoolean(FINISHED_QUESTIONS);
        }

        // Button for the first answer
        mAnswer1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Handles a pick of choice 1. It marks button 1 right or wrong, locks all three
                // choices and, when wrong, paints the correct button; score rises only on a right
                // pick. Example: answer 3, click 1 gives button 1 the wrong background and button
                // 3 the right one, shows the incorrect toast, and leaves score unchanged.
                isAnswer1Clicked = true;
                //Accessing the question bank AnswerList with setter getter methodsto select the selected answer
                int answer = mQuestionBank[mCurrentIndex].getAnswer();
                mAnswer1Button.setBackgroundResource(buttonBgColor(1));
                // Locking right away keeps a second tap on this question from scoring again.
                AnswersClickable(false);


                if(answer==1) {
                    messageResId = R.string.correct_toast;
                    score++;
                }
                else {
                    // The answer is not 1, so it is taken as 2 or 3. buttonBgColor for that button
                    // returns the right-answer background, which reveals it.
                    if(answer==2){
                        mAnswer2Button.setBackgroundResource(buttonBgColor(2));
                        messageResId=R.string.incorrect_toast;
                    }
                    else {
                        mAnswer3Button.setBackgroundResource(buttonBgColor(3));
                        messageResId = R.string.incorrect_toast;
                    }
                }

                // To set the isQuestionFinished if current index is = the last question of the total questions

                if(mCurrentIndex==(questionLength - 1)){
                    // Answering the last question marks the run finished. That flag later keeps
                    // the answers locked when Next is used, and lets Finish stay visible after
                    // recreation.
                    isQuestionsFinished = true;
                    Log.i(TAG,"Button 1 isQuestionsFinished =" + isQuestionsFinished);
                }
                Toast.makeText(view.getContext(),messageResId,Toast.LENGTH_SHORT).show();
                // Stores pick 1 at the current question's position, where updateQuestion and
                // reviewMode read it back with get(mCurrentIndex).
                chosenAnswer.add(mCurrentIndex,1);
                Log.i(TAG,"Button 1 choseAnswer =" + chosenAnswer);

            }});

        // Button for the second answer
        mAnswer2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                isAnswer2Clicked = true;
                // Mirrors the first handler with button 2 as the pick. When the pick is wrong,
                // answer 1 paints button 1 and any other answer paints button 3.
                int answer = mQuestionBank[mCurrentIndex].getAnswer();
                mAnswer2Button.setBackgroundResource(buttonBgColor(2));
                AnswersClickable(false); //boolean false to disable the buttons

                if(answer==2) {
                    messageResId=R.string.correct_toast;
                    score++;
                }
                else {
                    if(answer==1){
                        mAnswer1Button.setBackgroundResource(buttonBgColor(1));
                        messageResId=R.string.incorrect_toast;
                    }
                    else {
                        mAnswer3Button.setBackgroundResource(buttonBgColor(3));
                        messageResId = R.string.incorrect_toast;

                    }
                }


                // To set the isQuestionFinished. This is the last question of the total questions
                if(mCurrentIndex==(questionLength - 1))
                    isQuestionsFinished = true;
                Toast.makeText(view.getContext(),messageResId,Toast.LENGTH_SHORT).show();
                // Pick 2 is stored at the current index for later review.
                chosenAnswer.add(mCurrentIndex, 2);
                Log.i(TAG,"choseAnswer =" + chosenAnswer);


            }

        });


        //Third Button for a answerTV 3
        mAnswer3Button.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                isAnswer3Clicked = true;

                // Mirrors the first handler with button 3 as the pick. When the pick is wrong,
                // answer 1 paints button 1 and any other answer paints button 2.
                int answer = mQuestionBank[mCurrentIndex].getAnswer();
                mAnswer3Button.setBackgroundResource(buttonBgColor(3));
                AnswersClickable(false); //boolean false to disable the buttons

                if(answer==3) {
                    messageResId=R.string.correct_toast;
                    score++;
                }
                else {
                    if(answer==1){
                        mAnswer1Button.setBackgroundResource(buttonBgColor(1));
                        messageResId=R.string.incorrect_toast;
                    }
                    else {
                        mAnswer2Button.setBackgroundResource(buttonBgColor(2));
                        messageResId = R.string.incorrect_toast;

                    }
                }


                // To set the isQuestionFinished. This is the last question of the total questions

                if(mCurrentIndex==(questionLength-1))
                    isQuestionsFinished = true;
                Toast.makeText(view.getContext(),messageResId,Toast.LENGTH_SHORT).show();
                // Pick 3 is stored at the current index for later review.
                chosenAnswer.add(mCurrentIndex, 3);
                Log.i(TAG,"choseAnswer =" + chosenAnswer);

            }
        });


        // previous button only shows the questions after mCurrentIndex 0

        if(mCurrentIndex==0){
            // Previous is hidden only when the screen opens on the first question. Next shows it
            // again when leaving index 0.
            mPreviousButton.setClickable(false);
            mPreviousButton.setVisibility(View.GONE);
        }


        mPreviousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Going back clears the click flags, locks the answers and brings Next back, since
                // every earlier question has a later one after it.
                isAnswer1Clicked = false;
                isAnswer2Clicked = false;
                isAnswer3Clicked = false;
                AnswersClickable(false);
                mNextButton.setClickable(true);
                mNextButton.setVisibility(View.VISIBLE);

                // Moving from index 1 lands on index 0, so Previous hides itself before
                // updateQuestion steps back.
                if (mCurrentIndex == 1) {
                    mPreviousButton.setVisibility(View.GONE);

                }
                //Choosen answer will be set to 0 if there is no selection to button 1,2,3

                try {
                    // With the flags just cleared this guard holds, so the lookup tests whether
                    // the question being left has an entry. If it has none, the catch stores 0, so
                    // the question counts as visited but skipped.
                    if (!isAnswer1Clicked && !isAnswer2Clicked && !isAnswer3Clicked){
                        chosenAnswer.get(mCurrentIndex);
                        Log.i(TAG,"the Try chosenAnswer previous button =" + chosenAnswer);
                    }

                } catch (IndexOutOfBoundsException e){
                    if (!isAnswer1Clicked && !isAnswer2Clicked && !isAnswer3Clicked){
                        chosenAnswer.add(mCurrentIndex,0);
                        Log.i(TAG,"the ADD previous button chosenAnswer =" + chosenAnswer);}

                }

                // Steps back and redraws. The earlier question got an entry when it was left, so
                // it opens in review mode.
                updateQuestion("previous");

            }

        });

        //next button only shows the questions after mCurrentIndex 0 through the length of total questions
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Leaving a question runs these steps in order: clear the click flags, set the
                // answer lock from the finished flag, record 0 for a question left without a pick,
                // switch Previous, Next and Finish by position, then step forward and redraw.
                isAnswer1Clicked = false;
                isAnswer2Clicked = false;
                isAnswer3Clicked = false;

                // Answers stay disabled once all questions are finished
                if(isQuestionsFinished) {
                    AnswersClickable(false); //boolean false to disable the buttons
                    Log.i(TAG,"Next button AnswersClickable false");
                }
                else {
                    // Enabled here, but updateQuestion locks the buttons again when the question
                    // being entered already has a stored pick.
                    AnswersClickable(true); //boolean true to enable the buttons
                    Log.i(TAG,"Next button AnswersClickable true");
                }

                if(mCurrentIndex==0){
                    // Leaving index 0 makes Previous usable and visible again.
                    mPreviousButton.setClickable(true);
                    mPreviousButton.setVisibility(View.VISIBLE);
                }

                Log.i(TAG,"Next button isAnswer1Clicked" + isAnswer1Clicked);
                Log.i(TAG,"Next button isAnswer2Clicked" + isAnswer2Clicked);
                Log.i(TAG,"Next button isAnswer3Clicked" + isAnswer3Clicked);
                try {
                    // Same placeholder step as in Previous. A question left without a pick gets 0,
                    // which reviewMode treats as no selection while still revealing the answer.
                    if (!isAnswer1Clicked && !isAnswer2Clicked && !isAnswer3Clicked){
                        chosenAnswer.get(mCurrentIndex);
                        Log.i(TAG,"Next button TRY AnswersClickable false");
                    }

                } catch (IndexOutOfBoundsException e){
                    if (!isAnswer1Clicked && !isAnswer2Clicked && !isAnswer3Clicked){
                        chosenAnswer.add(mCurrentIndex,0);
                        Log.i(TAG,"Next button TRY choseAnswer =" + chosenAnswer);}

                }

                //Remove the next button on the last question
                if(mCurrentIndex==(questionLength-2)) {
                    // Checked before the step: leaving index questionLength - 2 means the next
                    // question is the last, so Next is swapped for Finish. With 36 questions this
                    // happens when leaving index 34.
                    mNextButton.setClickable(false);
                    mNextButton.setVisibility(View.GONE);
                    mFinishButton.setClickable(true);
                    mFinishButton.setVisibility(View.VISIBLE);
                    Log.i(TAG,"The next Button isQuestionsFinished: " + isQuestionsFinished);
                }

                updateQuestion("Next");
                if(mCurrentIndex == questionLength-1){
                    // Reaching the last question, answered or not, marks the run finished. The
                    // setup at the end of onCreateView then leaves Finish shown if the screen is
                    // recreated.
                    isQuestionsFinished = true;

                    Log.i(TAG,"Next Button isQuestionFinished =" + isQuestionsFinished);
                }


            }

        });

        /**
         * Finish button clickable event.
         */
        mFinishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Score and total go out as Strings. Example: 30 right in TEST36 sends "30" and
                // "36".
                Intent finishScreen = new Intent(getActivity().getBaseContext(), FinishMenuScreen.class);
                finishScreen.putExtra("score",String.valueOf(score));
                finishScreen.putExtra("questionTotal", String.valueOf(questionLength));
                // The finish screen starts first. The interstitial then shows over it if it is
                // ready; otherwise it is skipped and not requested again here.
                getActivity().startActivity(finishScreen);

                /**Show the interstitial.*/
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }

        });


            // Starting button state for the index the screen opens on, which after a restore can
            // be any position. On the last question, Next is hidden.
            if(mCurrentIndex==(questionLength-1))
            {
                mNextButton.setClickable(false);
                mNextButton.setVisibility(View.GONE);
            }


            if (isQuestionsFinished==false){
                // Finish stays hidden until the run is marked finished, that is, until the last
                // question has been reached or answered.
                mFinishButton.setClickable(false);
                mFinishButton.setVisibility(View.GONE);
            }
            // An empty argument matches neither direction, so this only draws the current,
            // possibly restored, question.
            updateQuestion("");


        return  view;
    }// End of onCreaterView



    /**
     * Builds the banner ad in code, puts it in the container in place of any view already there,
     * and requests an ad sized to the screen width. It runs from the post in onCreateView so the
     * container exists and has been laid out.
     */
    private void loadBanner() {

        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.question_banner_id));

        // Clearing first keeps a single banner in the container even if this runs again.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Size and unit id are both set before loadAd, because the AdView needs them in order to
        // load.
        AdSize adSize = getAdSize();

        // Set the adSize (AdSize) and adUnitId (String) on the AdView.
        adView.setAdSize(adSize);

        // Create an ad request to load the ad into the AdView.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad into the AdView.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to density-independent units and asks for an anchored
     * adaptive banner of that width in the current orientation. Example: 1080 px at density 2.625
     * gives 411.4, truncated to 411.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills outMetrics in place with the display's pixel size and density.
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // The int cast truncates toward zero, so a fractional width in dp is rounded down.
        int adWidth = (int) (outMetrics.widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
    }






    /**
     * Returns the right-answer background when checkButton is the current question's answer, and
     * the wrong-answer background otherwise. It reads mCurrentIndex, so it must be called while
     * that index still points at the question on screen. Example: answer 2 with checkButton 3
     * returns button_wrong_answer.
     */
    private int buttonBgColor(int checkButton){
        int result = 0;
        if(mQuestionBank[mCurrentIndex].getAnswer()==checkButton) {
            result=R.drawable.button_right_answer;
        }
        else {
            result = R.drawable.button_wrong_answer;
        }
        return result;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves everything onCreateView restores. The seed is included so the shuffle is
        // reproduced before the index and picks are applied.
        outState.putInt(CURRENT_QUESTION_INDEX, mCurrentIndex);
        outState.putInt(TOTAL_SCORE, score);
        outState.putBoolean(FINISHED_QUESTIONS, isQuestionsFinished);
        outState.putIntegerArrayList(USER_CHOSEN_ANSWERS, chosenAnswer);
        outState.putLong(SHUFFLE_SEED, shuffleSeed);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Only defers to Fragment; no state is handled here.
        super.onActivityCreated(savedInstanceState);

    }



    @Override
    public void onDestroy() {
        // adView stays null until the posted loadBanner runs, so a screen destroyed before layout
        // skips the destroy call.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner is paused before the fragment pauses, and onResume resumes it after the
        // fragment resumes.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same null check as in onPause, since the banner may not have been created yet on the
        // first resume.
        if (adView != null) {
            adView.resume();
        }
    }

}
