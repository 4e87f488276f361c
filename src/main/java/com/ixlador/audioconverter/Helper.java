/*
 * Holds app-wide settings and one list builder. Public static fields carry the app name, share
 * text, store links, a font file name and some paths and flags that other classes read and write.
 * getAllItemList builds a new list of other-app entries on every call. None of the fields is
 * final, so any class can reassign them at any time and every reader sees the latest value.
 * Nothing here sets the fields that start as null, so code that reads them relies on some earlier
 * code having set them.
 */
package com.ixlador.audioconverter;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance fields or methods, so an instance carries no state; every member is reached
 * through the class itself.
 */
public class  Helper {
/**
 * Starts at 1 and can be written by any class. The written value lasts for the rest of the
 * process, because statics only go back to their first value when the class is loaded again.
 */
public static int AudioConverter=1;
	/**
	 * Null until some caller assigns it, so readers must either check for null or be sure an
	 * assignment has already run.
	 */
	public static String AudioConverterpath;
	/**
	 * These strings are not final, so they are not compile-time constants and are not inlined into
	 * other classes. A reassignment at run time is therefore seen by every later read.
	 */
	public static String app_name="Audio Converter";
	/**
	 * Plain text with no placeholders, so it can be passed as-is to wherever the text is shared.
	 */
	public static String share_string="Hey! Check Out Audio converter is the best converter from one form to other different forms!!!";
	/**
	 * Holds a full web link to a developer page, so callers open it as a URL rather than treating
	 * it as an identifier.
	 */
	public static String account_string="https://play.google.com/store/apps/developer?id=VideoEditor+AppZone";
	/**
	 * Despite its name, this holds the complete details link for this app, not a bare package
	 * identifier. Use it where a link is expected.
	 */
	public static String package_name="https://play.google.com/store/apps/details?id=com.ixlador.audioconverter";
	/**
	 * Only the file name of an OpenType font is stored here. Nothing in this class loads it, so
	 * any Typeface built from it comes from code elsewhere.
	 */
	public static String FontStyle="appfonts.otf";
	/**
	 * Null until assigned. Once set, the static reference keeps the Typeface alive for as long as
	 * the process runs.
	 */
	public static Typeface txtface;
	/**
	 * Starts at 0. Its meaning comes entirely from the code that reads and writes it, since this
	 * class never touches it after setting it up.
	 */
	public static int stopsongstop=0;
	/**
	 * Null until assigned, like AudioConverterpath, so reads must come after whatever code sets
	 * it.
	 */
	public static String mainaudiopath;

	/**
	 * Builds and returns a new list of 49 entries in exactly the order of the add calls below.
	 * Each call allocates a new list and new entry objects, so callers never share an instance
	 * between calls.
	 */
	public static List<StartMoreAppItemObject> getAllItemList(){
		// The no-argument ArrayList starts with capacity 10 on its first add. It then grows by
		// half each time it fills: 10 to 15, 15 to 22, 22 to 33, and 33 to 49. The last growth
		// gives exactly enough room for the 49 adds, so it takes four resizes in all.
		List<StartMoreAppItemObject> allItemList = new ArrayList<StartMoreAppItemObject>();

		// Each constructor call takes, in order, a mipmap constant, a title string and a store
		// details URL. To add, remove or reorder an entry, edit its line here; the list order
		// follows the line order.
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_dittoteachmirroreffect, "Ditto Each Mirror Effect", "https://play.google.com/store/apps/details?id=com.ixlador.dittoeachmirroreffect"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_typographyphotoeffect, "Typography Photo Editor", "https://play.google.com/store/apps/details?id=com.ixlador.typographyphotoeffect"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_gliterphotoeffect, "Gliter Photo Editor", "https://play.google.com/store/apps/details?id=com.ixlador.glitterphotoeffecteditor"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_shimmerphotoshope, "Shimmer Photo Editor", "https://play.google.com/store/apps/details?id=com.ixlador.shimmerpipblurphotoeditor"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_flashalertoncall, "Flash Alert Call SMS", "https://play.google.com/store/apps/details?id=com.ixlador.flashalertsoncall"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_3dwatereffect, "3D Water Effect Photo Maker", "https://play.google.com/store/apps/details?id=com.ixlador.a3dwatereffectsphotomaker"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_dualfentacyphotoframe, "Fentasy Dual Photo Frame", "https://play.google.com/store/apps/details?id=com.ixlador.fentacydualphotoframe"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_gardendualphotoframe, "Gardan Dual Photo Frame", "https://play.google.com/store/apps/details?id=com.ixlador.gardendualphotoframe"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_rosedualphotoframe, "Rose Dual Photo Frame", "https://play.google.com/store/apps/details?id=com.ixlador.rosedualphotoframe"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_mp3compressor, "MP3 Compresssor", "https://play.google.com/store/apps/details?id=com.ixlador.audiocompressor"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_audioeditor, "Audio Editor", "https://play.google.com/store/apps/details?id=com.ixlador.musiceditorpro"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_graysaclevideo, "Gray Video Effect", "https://play.google.com/store/apps/details?id=com.ixlador.grayscalevideo"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_mp3joiner, "MP3 Joiner", "https://play.google.com/store/apps/details?id=com.ixlador.audiojoinerormarger"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_ringtonemaker, "My Name Ringtone Maker", "https://play.google.com/store/apps/details?id=com.ixlador.mynameringtonemaker"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_videojoiner, "Video Joiner", "https://play.google.com/store/apps/details?id=com.ixlador.hdvideojoiner"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_videosplitter, "Video Splitter", "https://play.google.com/store/apps/details?id=com.ixlador.hdvideosplitter"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_voicechanger, "Voice Changer", "https://play.google.com/store/apps/details?id=com.ixlador.grilsvoicechanger"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_anniversaryvideomaker, "Anniversary Video Make", "https://play.google.com/store/apps/details?id=com.ixlador.anniversaryvideomaker"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_mp3downloder, "MP3 Downloder", "https://play.google.com/store/apps/details?id=com.ixlador.freedownloader"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_videospeed, "Video Speed", "https://play.google.com/store/apps/details?id=com.ixlador.videospeedfastslow"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_phototovideomaker, "Photo To Video Maker", "https://play.google.com/store/apps/details?id=com.ixlador.phototovideomaker"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_birthdayvideomaker, "Birthday Video Maker", "https://play.google.com/store/apps/details?id=com.ixlador.birthdayvideomaker"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_videoeditor, "Video Editor", "https://play.google.com/store/apps/details?id=com.ixlador.movieeditorpro"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_photolocker, "Photo Locker", "https://play.google.com/store/apps/details?id=com.ixlador.hideimagelockerpro"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_rainyvideomaker, "Rainy Video Maker", "https://play.google.com/store/apps/details?id=com.ixlador.rainyvideomaker"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_gallery, "Gallery Locker", "https://play.google.com/store/apps/details?id=com.ixlador.imagevideolockerpro"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_videotophoto, "Video To Photo", "https://play.google.com/store/apps/details?id=com.ixlador.videotophoto"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_audiovideomixer, "Audio Video Mixer", "https://play.google.com/store/apps/details?id=com.ixlador.hdaudiovideomixer"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_videotomp3, "Video To MP3", "https://play.google.com/store/apps/details?id=com.ixlador.videotomp3"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_videocutter, "Video Cutter", "https://play.google.com/store/apps/details?id=com.ixlador.hdvideocutter"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_babyvideomaker, "Baby Video Maker", "https://play.google.com/store/apps/details?id=com.ixlador.babyvideomaker"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_videolocker, "Video Locker", "https://play.google.com/store/apps/details?id=com.ixlador.videolockerplus"));
		// This entry's URL is the same link held in package_name. Nothing in the method filters
		// out that entry, so callers receive this app in the list as well.
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_audioconverter, "Audio Converter", "https://play.google.com/store/apps/details?id=com.ixlador.audioconverter"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_slowmotionvideo, "Slow Motion Video", "https://play.google.com/store/apps/details?id=com.ixlador.hdslowvideomaker"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_videoplayer, "Video Player", "https://play.google.com/store/apps/details?id=com.ixlador.videomixplayer"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_videoprojector, "Video Projector", "https://play.google.com/store/apps/details?id=com.ixlador.videoprojectorsimulator"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_lovevideomaker, "Love Video Maker", "https://play.google.com/store/apps/details?id=com.ixlador.lovevideomaker"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_videomirror, "Video Mirror Effect", "https://play.google.com/store/apps/details?id=com.ixlador.videomirroreffect"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_videocompressor, "Video Compressor", "https://play.google.com/store/apps/details?id=com.ixlador.hdvideocompressor"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_videomute, "Video Mute", "https://play.google.com/store/apps/details?id=com.ixlador.hdvideomute"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_videorotate, "Video Rotate", "https://play.google.com/store/apps/details?id=com.ixlador.hdvideorotate"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_weddingvideomaker, "Wedding Video Maker", "https://play.google.com/store/apps/details?id=com.ixlador.weddingvideomaker"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_videotogif, "Video To GIF", "https://play.google.com/store/apps/details?id=com.ixlador.videotogif"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_totalvideoconverter, "Total Video Converter", "https://play.google.com/store/apps/details?id=com.ixlador.hdtotalvideoconverter"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_fastvideomaker, "Fast Motion Video", "https://play.google.com/store/apps/details?id=com.ixlador.hdfastvideomaker"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_mp3cutter, "MP3 Cutter", "https://play.google.com/store/apps/details?id=com.ixlador.ringtonemakermp3cutter"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_flowcolor, "Flow Color", "https://play.google.com/store/apps/details?id=com.ixlador.flowpipecolor"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_callrecoder, "Call Recoder", "https://play.google.com/store/apps/details?id=com.ixlador.autocallrecorder"));
		allItemList.add(new StartMoreAppItemObject(R.mipmap.logo_musicplayer, "Music Player", "https://play.google.com/store/apps/details?id=ixlador.smartmusicplayer"));
		// Returns the list it just built, which can be changed. Callers may add, remove or sort
		// entries without affecting the result of any later call.
		return allItemList;
	}
}
