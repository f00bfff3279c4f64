package com.talvezo.wildzoowash.dressup.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.util.modifier.ease.EaseBounceOut;
import org.andengine.util.modifier.ease.EaseElasticOut;

/**
 * Button effects shared by the scenes, and the network check. Each modifier call returns a new
 * modifier, since a modifier runs on one entity only.
 */
public class Utility {

	private static final Utility INSTANCE = new Utility();

	private Utility(){
	}

	public static Utility getInstance(){
		return INSTANCE;
	}

	/**
	 * One-shot spring for a button as it appears: it stretches to 1.2 in pDuration seconds, then
	 * springs back to its normal size over one second. It ends by itself.
	 */
	public IEntityModifier springModifier(float pDuration){
		return new SequenceEntityModifier(
				new ScaleModifier(pDuration, 1f, 1.2f),
				new ScaleModifier(1f, 1.2f, 1f, EaseElasticOut.getInstance()));
	}

	/**
	 * Endless pulse: grows to 1.1 and back, pDuration seconds each way. It never ends, so the
	 * caller clears it when the entity detaches.
	 */
	public IEntityModifier zoomInOutModifier(float pDuration){
		return new LoopEntityModifier(new SequenceEntityModifier(
				new ScaleModifier(pDuration, 1f, 1.1f),
				new ScaleModifier(pDuration, 1.1f, 1f)));
	}

	/**
	 * Endless pulse with a rest: grows to 1.2 in pDuration seconds, bounces back to 1 in as
	 * long, then stays still for pDuration seconds. It never ends, like zoomInOutModifier.
	 */
	public IEntityModifier zoomInOutModifier2(float pDuration){
		return new LoopEntityModifier(new SequenceEntityModifier(
				new ScaleModifier(pDuration, 1f, 1.2f),
				new ScaleModifier(pDuration, 1.2f, 1f, EaseBounceOut.getInstance()),
				new DelayModifier(pDuration)));
	}

	/**
	 * True when the connectivity service reports an active, connected network.
	 */
	public static boolean isConnectingToInternet(Context pContext){
		ConnectivityManager connectivity = (ConnectivityManager) pContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

}
