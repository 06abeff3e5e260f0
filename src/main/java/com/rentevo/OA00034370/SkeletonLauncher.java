/*
 * Starts the game activity, runs the ARM check for this app through a bound service, and connects
 * the in-app purchase library to native code. onCreate clears armPassed, binds the service and
 * initializes the purchase library. When the service connects, executeArm either sets armPassed or
 * shows an alert whose OK button ends the app, and the binding is released either way. Purchase
 * completion and errors go to Natives.handleCletEvent with the inherited pIdIndex, and volume and
 * back keys are intercepted before the base activity.
 */
package com.rentevo.OA00034370;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.feelingk.iap.IAPLib;
import com.feelingk.iap.net.ItemAuth;
import com.feelingk.iap.net.ItemAuthInfo;
import com.feelingk.iap.net.ItemUse;
import com.rentevo.nexus2.Natives;
import com.rentevo.nexus2.NexusGLActivity;
import com.rentevo.nexus2.NexusGLRenderer;
import com.rentevo.zenonia3.ui.ZenoniaUIControllerView;
import com.skt.arm.aidl.IArmService;

public class SkeletonLauncher extends NexusGLActivity {
	public static ProgressDialog dialog;
	/**
	 * Passed to the purchase library; the ARM check uses the separate AID field, which holds the
	 * same value.
	 */
	String AppID = "OA00034370";
	/**
	 * Stays null and, with BP_Port 0, goes unchanged into initializeIAPLib.
	 */
	String BP_IP = null;
	int BP_Port = 0;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset before binding, so armPassed stays false until the service reports 1 in
        // onServiceConnected.
        armPassed = false;
        runArmService();
        initializeIAPLib(mClientListener, AppID, BP_IP, BP_Port);
        try{
        	// Falls back to "1.0.0" when the package manager does not know this package name.
        	version = this.getPackageManager().getPackageInfo("com.rentevo.OA00034370", 0).versionName;
        }catch(PackageManager.NameNotFoundException e){
        	version = "1.0.0";
        }
        
        // Runs after super.onCreate; the found view is registered with Natives as its UI listener.
        uiViewControll = (ZenoniaUIControllerView)findViewById(R.id.UIView01);
        Natives.setUIListener(uiViewControll);
    }
   
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
    	boolean check = false;
    	AudioManager audio;

    	audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

    	// The volume keys adjust the music stream, show the system volume UI and are consumed.
    	switch (keyCode) {
    	case KeyEvent.KEYCODE_VOLUME_DOWN:
    		audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
    		check = true;
    		break;
    	case KeyEvent.KEYCODE_VOLUME_UP:
    		audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
    		check = true;
    		break;
     	case KeyEvent.KEYCODE_BACK:
    		// Back becomes a renderer touch event and is consumed, so the base class never sees
    		// it.
    		NexusGLRenderer.m_renderer.setTouchEvent(2, -8, 0);
    		check = true;
    		break;
    	default:
    		check = super.onKeyDown(keyCode, event);
    		break;
    	}
    	
    	return check;
    }
    
    
    public void ShowToast(Context context, String message) {
    	Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
    
    
    IAPLib.OnClientListener mClientListener = new IAPLib.OnClientListener() {
		//Item Purchase Complete
		public void onItemPurchaseComplete() {
			Log.i("##Java##", ">>>>> onItemPurchaseComplete ");

			// Sends the current pIdIndex to native code; unlike onError, it does not clear it
			// here.
			Natives.handleCletEvent(32, 1, pIdIndex);
		}

		//Item Query Complete
		public Boolean onItemQueryComplete() {
			Log.i("##Java##", ">>>>> onItemQueryComplete ");
			return true;
		}

		public void onWholeQuery(ItemAuth[] items) {
		}

		public void onItemUseQuery(ItemUse item) {
			
		}

		public void onItemAuthInfo(ItemAuthInfo itemAuth) {
		}

		public void onTokenReceive(byte[] token) {
			
		}

		public void onError(int ErrorCode) {
			// Every code takes the default branch: native code gets it with the current pIdIndex,
			// then pIdIndex becomes -1 and pID null.
			switch(ErrorCode){
			default :
				Natives.handleCletEvent(33, ErrorCode, pIdIndex);
				pIdIndex = -1;
				pID = null;
				break;
			}
		}       
	};
	
	
	public static boolean armPassed;
	private String AID = "OA00034370";
	
	///////////////////////////////////////////////////
	// ARM method & Callback method : START
	///////////////////////////////////////////////////

	protected Dialog onCreateDialog(int id) {
		String message = "";

		// The id is the ARM result given to showDialog; an unmatched id leaves the message empty
		// but still builds the alert.
		switch(id){
		case -268435452:
			message = "일시적인 장애로 라이선스 발급에 실패하였습니다.\n잠시후에 다시 시도해 주십시요.(04)";
			break;
		case -268435448:
			message = "일시적인 장애로 라이선스 발급에 실패하였습니다.\n잠시후에 다시 시도해 주십시요.(08)";
			break;
		case -268435447:
			message = "상품 구매내역 확인에 실패하였습니다.\n자세한 사항은 고객센터로 문의 바랍니다.(09)";
			break;
		case -268435446:
			message = "Tstore 미가입된 단말입니다.\n가입 후 이용을 해주시기 바랍니다.(0A)";
			break;
		case -268435444:
			message = "일시적인 장애로 라이선스 발급에 실패하였습니다.\n잠시후에 다시 시도해 주십시요.(0C)";
			break;
		case -268435443:
			message = "어플리케이션의 라이선스 정보 확인이 불가능합니다.\n자세한 사항은 고객센터로 문의 바랍니다.(0D)";
			break;
		case -268435442:
			message = "일시적인 장애로 라이선스 발급에 실패하였습니다.\n잠시후에 다시 시도해 주십시요.(0E)";
			break;
		case -268435439:
			message = "핸드폰 번호를 확인할 수 없습니다.\nUSIM 장착여부 확인 및 USIM 잠금이 된 경우 해제를 해주시기 바랍니다. (11)";
			break;
		case -268435438:
			message = "어플리케이션의 정보 확인이 불가능합니다.\n자세한 사항은 고객센터로 문의 바랍니다.(12)";
			break;
		case -268435437:
			message = "핸드폰에서 데이타통신(3G, WIFI)이 되고 있지 않습니다.\n핸드폰의 데이터 통신 설정부분을 확인 후 재 실행을 해 주십시요. (13)";
			break;
		case -268435436:
			message = "Tstore 전용프로그램이 설치 되어 있지 않습니다.\nTstore 전용프로그램을 설치하신 후 재 실행을 해 주십시요. (14)";
			break;
		default:
			break;
		}
		
		return new AlertDialog.Builder(this)
		.setTitle("ALERT!")
		.setMessage(message)
		.setPositiveButton("OK", new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int whichButton){
				// OK always ends the app, so a failed check cannot be dismissed and continued.
				finishApp();
			}
		})
		.create();
	}
	
	private IArmService service; 
	private ArmServiceConnection armCon;
	private boolean runArmService() {

		boolean isSuccess = false;
		try {
			// Binds at most once while a connection is held; releaseService clears armCon so a
			// later call can bind again.
			if (armCon == null) {
				armCon = new ArmServiceConnection();//Create new connection
				bindService(
						new Intent(IArmService.class.getName()), //ARM service action
						armCon, //ArmServiceConnection
						Context.BIND_AUTO_CREATE //bind option
				);
			}
			// True only means bindService did not throw; the check's result arrives later in
			// onServiceConnected.
			isSuccess = true;
		} catch(Exception e) {
			// On an exception, any existing binding is dropped and false is returned.
			releaseService();
		}

		return isSuccess;

	} //runArmService

	private void releaseService() {
		if (armCon != null) {
			unbindService(armCon);
			// Cleared after unbinding so a second release does nothing.
			armCon = null;
		}
	} //releaseService

	class ArmServiceConnection implements ServiceConnection {

		public void onServiceConnected(ComponentName name, IBinder boundService) {
			// The remote interface is wrapped once and reused on later connections.
			if (service == null) {
				service = IArmService.Stub.asInterface(boundService);//In order to remote service method call!!
			}

			try {
				// Only 1 counts as a pass; any other result becomes the dialog id for
				// onCreateDialog.
				int res = service.executeArm(AID);

				switch(res) {

				case 1:
					/* ARM Success!*/
					armPassed = true;
					break;

				default:
					/* Arm Failed :-( */
					armPassed = false;
					showDialog(res);
					break;

				}

			} catch(Exception e) {
				// A failing remote call unbinds without a dialog, so armPassed keeps its value.
				releaseService();
				return;
			}
			// Unbinds after each completed check, whether it passed or not.
			releaseService();
		}

		public void onServiceDisconnected(ComponentName className) {
		}
	}
	
	///////////////////////////////////////////////////
	//ARM method & Callback method : END
	///////////////////////////////////////////////////
}
