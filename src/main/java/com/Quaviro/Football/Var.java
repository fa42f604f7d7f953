/*
 * Holds ad-network and analytics identifiers as static values, plus one check callers can use to
 * tell whether an id has been filled in.
 */
package com.Quaviro.Football;

public class Var
{
	public static final String FLURRY_ID = "MaybeYourFLURRYId";
  
	/**
	 * The only non-final field: it starts null, so IsValid rejects it until some code assigns it.
	 */
	public static String base64EncodedPublicKey = null;
	public static final String ADMOB_Banner = "MaybeYourADMOBBannerId";
	public static final String AdmobVideoId = "MaybeYourAdmobVideoId";
	public static final String FacebookVideoId = "MaybeYourFacebookVideoId";
	public static final String IronSourceAPPKey = "MaybeYourIronSourceAPPKey";
	public static final String UnityAdsID = "MaybeYourUnityAdsID";
	
	/**
	 * Each ad-network list holds three ids; final fixes only the array reference, so elements stay
	 * writable.
	 */
	public static final String[] FBInterstitials = {"MaybeYourFBInterstitials_1", "MaybeYourFBInterstitials_2", "MaybeYourFBInterstitials_3"};
	public static final String[] AdmobInterstitials = {"MaybeYourAdmobInterstitials_1", "MaybeYourAdmobInterstitials_2", "MaybeYourAdmobInterstitials_3"};
	/**
	 * The third entry has the same text as FacebookVideoId.
	 */
	public static final String[] FacebookVideoIds = {"MaybeYourFacebookVideoIds_1", "MaybeYourFacebookVideoIds_2", "MaybeYourFacebookVideoId"};
	/**
	 * The third entry has the same text as AdmobVideoId.
	 */
	public static final String[] AdmobVideoIds = {"MaybeYourAdmobVideoIds_1", "MaybeYourAdmobVideoIds_2", "MaybeYourAdmobVideoId"};
	/**
	 * The first instance id is "0", which IsValid accepts as set.
	 */
	public static final String[] IronSourceInstanceIds = {"0", "MaybeYourIronSourceInstanceIds_2", "MaybeYourIronSourceInstanceIds_3"};


	// An id counts as set unless it is null, empty or the "XXXXXXXXXXXXXX" filler
	public static boolean IsValid(String str)
	{
		return ((str != null) && !(str.equals("")) && !(str.equals("XXXXXXXXXXXXXX")));
	}
}
