/*
 * Wraps one MediaPlayer and one MediaRecorder around a single file path, recording microphone
 * audio as AAC in MPEG-4 and playing a file back. setFileName must be called before startRecord or
 * startPlay. stopRecord computes the length in whole seconds, rounded up, and getDuration returns
 * it. Both media objects are released only in finalize, that is, when the object is
 * garbage-collected.
 */
package com.evrovan.zhongyibang.consultim.model;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.Log;

public class Audio {
	private MediaPlayer player;
	private MediaRecorder recorder;
	private String fileName;
	private long startTime;
	private int duration;
	private String msgId;
	public Audio(){
		player = new MediaPlayer();
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
			@Override
			public void onCompletion(MediaPlayer mp) {
				// Returns the player to the idle state after playback so the next startPlay can
				// call setDataSource again.
				mp.reset();
			}
			
		});
		recorder = new MediaRecorder();
	}
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		player.release();
		recorder.release();
	}
	
	public void startRecord(){
		try {
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
	        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
	        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
	        recorder.setOutputFile(fileName);
	        recorder.prepare();
		} catch (Exception e) {
			e.printStackTrace();
			recorder.reset();
			return;
		}
		recorder.start();
		startTime = System.currentTimeMillis();
		Log.d("soundStart:", "" + startTime);
	}
	
	public void stopRecord(){		
		try {
	        // stop throws if no recording is running; the catch then resets the recorder, and
	        // duration keeps its previous value.
	        recorder.stop();
	        recorder.reset();
	        //Cal time
			duration = (int) Math.ceil((System.currentTimeMillis() - startTime) / 1000.0);
			Log.d("soundEnd:", "" + System.currentTimeMillis());
			Log.d("soundTime:", "" + (System.currentTimeMillis() - startTime));
			Log.d("soundTime/1000", "" + duration);
		}catch(Exception e){
			e.printStackTrace();			
			if(recorder != null){
				recorder.reset();
			}
		}
	}
	
	public void startPlay(){
		try{		
			player.setDataSource(fileName);
			player.prepare();
			player.start();
		}catch(Exception e){
			e.printStackTrace();
			// Resets the player so a later setDataSource call is allowed.
			player.reset();
		}
	}
	
	public String getFileName(){
		return fileName;
	}
	
	public void setFileName(String fileName){
		this.fileName = fileName;
	}
	
	public int getDuration(){
		return duration;
	}
	public String getMsgId() {
		return msgId;
	}
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}
}
