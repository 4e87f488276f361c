package com.ixlador.audioconverter;

/**
 * One entry of the more-apps list: its logo, its name and the store link it opens.
 */
public class StartMoreAppItemObject {
    /**
     * A drawable resource id, which MoreAppActivity passes to setImageResource.
     */
    public final int logo;
    public final String name;
    public final String link;

    public StartMoreAppItemObject(int logo, String name, String link) {
        this.logo = logo;
        this.name = name;
        this.link = link;
    }
}
