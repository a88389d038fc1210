package com.example.wodaoai.yfyesp;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.RelativeLayout;

import com.baidu.mobstat.StatService;
import com.cc.base.BaseActivity;
import com.cc.dao.DatabaseHelper;
import com.cc.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Start screen. If the database can't be opened, it copies the bundled "cc_yfyesp.db" asset with a
 * progress bar. Otherwise it shows the full-screen ad and posts NavigateRunnable after 4000 ms.
 */
public class StartActivity extends BaseActivity implements com.galribex.listener.AdEventListener {

    private DatabaseHelper dataService;
    private Context context;
    ProgressDialog progressDialog;
    private Handler handler;
    /**
     * Set by initAll, so ad callbacks that arrive later don't open MainActivity a second time.
     */
    Boolean navigated = false;
    private com.galribex.screen.rotating.RotatingAdScreen adView = null;

    /**
     * Copies the asset to databaseName in 1 KB chunks and reports 0 to 100 on progressDialog.
     * progressDialog must exist before this runs; initDatabase creates it before starting
     * CopyDatabaseThread.
     */
    final void copyDatabase(String databaseName) throws IOException {
        // Open your local db as the input stream
        InputStream myInput = getAssets().open("cc_yfyesp.db");

        // 显示进度条
        int progressInt = 0;
        // available() is taken as the total size for the percentage.
        int fileLength = myInput.available();

        OutputStream myOutput = null;
        try {
            // Open the empty db as the output stream
            myOutput = new FileOutputStream(databaseName);
            // transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            int temp = 0;
            while ((myInput != null) && ((length = myInput.read(buffer)) != -1)) {
                myOutput.write(buffer, 0, length);

                temp += length;
                // The float cast avoids integer division, which would give 0 until the last chunk. For
                // example, 51200 of 204800 bytes gives 25.
                progressInt = (int) (((float) temp / fileLength) * 100);
                if (length > 0) {
                    progressDialog.setProgress(progressInt);
                }

            }
            // Flush the output; finally closes the streams
            myOutput.flush();
        } finally {
            // The streams are closed whether or not the copy completes. An IOException from read or
            // write goes to the caller.
            if (myOutput != null) myOutput.close();
            myInput.close();
        }

    }


    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.start, menu);
		return true;
	}

    private void initAd() {
        com.galribex.AdConfig.setCloseMode(com.galribex.CloseMode.CANCLOSED);
        com.galribex.AdConfig.setShowMode(com.galribex.ShowMode.EVERYTIME);
        adView = new com.galribex.screen.rotating.RotatingAdScreen(this, "YOUR_ADVIEW_SDK_KEY", (RelativeLayout) findViewById(R.id.spread_layout));

        adView.setAdEventListener(this);
        adView.requestAd();
    }

    /**
     * Ensures the database directory exists, then either starts the copy or posts the delayed
     * navigation and starts the ad. Any exception here is dropped.
     */
    private void initDatabase() {
        // check database
        File dir = new File(StringUtils.getDbDirectory(context));
        try{
            // 判断文件夹是否存在,如果不存在就创建文件夹
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // The directory string is joined to the file name without a separator, so
            // getDbDirectory must end with one.
            String dbPath = StringUtils.getDbDirectory(context) + "cc_yfyesp.db";

            // A file that exists but that SQLite can't open counts as missing and is overwritten
            // by the copy.
            if (!databaseExists(dbPath)) {
                // 创建empty database,其实在这里就是创建了一个空文件
                try {
                    File dbFile = new File(dbPath);
                    // A failure here is ignored. FileOutputStream in copyDatabase creates the file
                    // anyway, provided the directory exists.
                    dbFile.createNewFile();
                } catch (Exception e) {

                }

                /**
                 * 复制空数据库
                 */
                progressDialog = new ProgressDialog(this);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setMax(100);
                progressDialog.setMessage("初始化数据，请稍后...");
                // Not cancelable, so the user can't dismiss the dialog while the copy is running.
                progressDialog.setCancelable(false);
                progressDialog.show();
                new CopyDatabaseThread(this, dbPath).start();
            }else{

                //init app after some times, wait ad ready
                handler = new Handler();
                // Fallback delay in case no ad callback arrives, or the ad fails to start.
                handler.postDelayed(new NavigateRunnable(this), 4000);
                //show ad
                initAd();
            }
        }catch (Exception e){

        }

    }

    /**
     * Returns true only if SQLite can open the file read-only. The handle is closed straight away.
     * An open failure throws SQLiteException, which becomes false.
     */
    public boolean databaseExists(String db) {
        SQLiteDatabase checkDb = null;
        try {
            checkDb = SQLiteDatabase.openDatabase(db, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
            // database does't exist yet.
            return false;
        }

        if (checkDb != null) {
            checkDb.close();
        }
        return checkDb != null;
    }

    @Override
    protected void initData() {
        context = this;
        dataService = new DatabaseHelper(context);
        initDatabase();
	}

    @Override
    public void onAdShown() {
        StatService.onEvent(context, "AddView_QuanPing", "展示");
    }

    /**
     * onError and onAdDismissed both open MainActivity only while navigated is still false.
     */
    @Override
    public void onError(String error) {
        if(!navigated){
            /**
             * Init App
             */
            initAll();
            StatService.onEvent(context, "AddView_QuanPing", "加载失败");
        }

    }

    @Override
    public void onAdDismissed() {
        if(!navigated){
            /**
             * Init App
             */
            initAll();
            StatService.onEvent(context, "AddView_QuanPing", "准备关闭");
        }

    }

    @Override
    public void onAdReceived(View view) {
    }

    @Override
    protected void onRestart(){
        super.onRestart();
    }

    @Override
	protected void initListener() {

	}
	
	/**
	 * navigated is set first, so ad callbacks that arrive during navigation are ignored. The ad
	 * listener is then cleared, and the activity finishes so Back from MainActivity doesn't return
	 * here.
	 */
	public void initAll(){

        navigated = true;

        try {

            openActivity(MainActivity.class);
            if(adView != null){
                adView.setAdEventListener(null);
            }

        } catch (Exception e) {
            openActivity(MainActivity.class);
            if(adView != null){
                adView.setAdEventListener(null);
            }

            this.finish();
        }

		//Do not on back press return this page
		this.finish();
	}

}
