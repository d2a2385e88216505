/*
 * First screen of the app: it either refreshes the stored questions from the server or, with no
 * active network, waits two seconds and opens Start. On the network path the highest stored SrNo
 * minus one is sent as a query parameter, and the open database is handed to QuizResponseListener,
 * which writes the returned questions, closes it and opens Start. QuizErrorListener instead opens
 * Start after two seconds with the questions already stored. Before the request is added, the code
 * replaces and starts the objects held in queue.i and queue.h. Back asks before leaving.
 */
package in.oninfo.gk.quiz.gkquiz.kids;

import a.b.d.a.l;
import a.b.d.a.m;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import c.a.b.a.e;
import c.a.b.a.h;
import c.a.b.a.j;
import c.a.b.d_2;
import c.a.b.k;
import c.a.b.q;

import app.quiz.kids.support.QuizDatabaseHelper;
import app.quiz.kids.support.QuizErrorListener;
import app.quiz.kids.support.QuizItem;
import app.quiz.kids.support.QuizResponseListener;
import app.quiz.kids.support.SplashCancelListener;
import app.quiz.kids.support.SplashDelayRunnable;
import app.quiz.kids.support.SplashExitListener;

import java.io.File;

import oninfo.kidsquiz.gkquiz.quiz.R;

public class Splash extends m {
    /**
     * Last array parsed from the server, set by QuizResponseListener through setQuizItems; it
     * stays null offline and until a response arrives.
     */
    public QuizItem[] quizItems;
    /**
     * SrNo sent to the server as text; it stays "0" offline or when quizMst has no rows.
     */
    public String maxSrNo = "0";

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);

        QuizDatabaseHelper databaseHelper = new QuizDatabaseHelper(this);
        SQLiteDatabase database = databaseHelper.getReadableDatabase();
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Only a null active network counts as offline; a network that is present but not
        // connected still takes the request path.
        boolean isConnected = networkInfo != null;
        if (isConnected) {
            // On an empty table Max gives NULL and NULL minus 1 stays NULL, so maxSrNo keeps "0";
            // with a highest SrNo of 120 the request sends SrNo=119.
            String strSQL = "Select (Max(SrNo)-1) From quizMst";
            Cursor cursor = database.rawQuery(strSQL, new String[0]);
            if(cursor!=null){
                cursor.moveToFirst();
                if(cursor.getString(0)!=null)
                    maxSrNo=cursor.getString(0);
                cursor.close();
            }
            // The server address is the quiz.server setting, so a run can point it at another host.
            String URL = System.getProperty("quiz.server", "https://quizserver.example")+"/QuizMst.ashx?SrNo="+maxSrNo;

            //Feteching quiz data from server
            j jsonObjRequest= new j(URL,new QuizResponseListener(this,database),new QuizErrorListener(this));

            c.a.b.a.b_2 stack = new c.a.b.a.b_2(new h());
            File cacheDir=new File(this.getCacheDir(),"volley");

            // Set up the new RequestQueue with a disk cache
            q queue=new q(new e(cacheDir),stack);

            // Stop old dispatcher and executors
            if (queue.i != null) {
                queue.i.b();
            }
            for (k qt : queue.h) {
                if (qt != null) {
                    qt.e = true;
                    qt.interrupt();
                }
            }

            // Create and start new dispatcher
            queue.i = new d_2(queue.c, queue.d, queue.e, queue.g);
            queue.i.start();

            // Create network dispatchers (and corresponding threads) up to the pool size.
            for (int i = 0; i <queue.h.length; i++) {
                k networkDispatcher=new k(queue.d,queue.f, queue.e,queue.g);
                queue.h[i] = networkDispatcher;
                networkDispatcher.start();
            }
            // The request is added last, after queue.i and every slot of queue.h have been
            // refilled and started.
            queue.a(jsonObjRequest);
        }
        else{
            database.close();
            Handler handler = new Handler();
            handler.postDelayed(new SplashDelayRunnable(this), 2000L);
        }
    }

    @Override
    public void onBackPressed() {
        l.a_2 builder = new l.a_2(this);
        builder.a(R.string.app_name);
        builder.a_5.c = R.drawable.logo;
        builder.a_5.h = "Do you want to exit?";
        builder.a_5.r = false;
        builder.a_5.i = "Yes";
        builder.a_5.k = new SplashExitListener(this);
        builder.a_5.l = "No";
        builder.a_5.n = new SplashCancelListener(this);
        builder.a().show();
    }

    /**
     * Returns its argument so the caller can store and use the array in one expression, as
     * QuizResponseListener does.
     */
    public QuizItem[] setQuizItems(QuizItem[] dataJson) {
        this.quizItems=dataJson;
        return dataJson;
    }

    public QuizItem[] getQuizItems() {
        return this.quizItems;
    }
}
