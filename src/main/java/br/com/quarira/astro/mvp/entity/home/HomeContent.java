/*
 * One item of home content parsed by Gson, with texts, an image, colors, a list of actions and
 * nested child items. The two getters scan the actions for the first one whose type is primary or
 * secondary.
 */
package br.com.quarira.astro.mvp.entity.home;

import br.com.quarira.astro.mvp.entity.actions.BaseAction;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeContent implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("accessory_title")
    public String accessoryTitle;

    @SerializedName("accessory_subtitle")
    public String accessorySubtitle;

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("background_action")
    public BaseAction backgroundAction;

    @SerializedName("color_scheme")
    public ColorScheme colorScheme;

    @SerializedName("actions")
    public ArrayList<BaseAction> actions;

    public ArrayList<HomeContent> contents;

    // Getters

    public BaseAction getPrimaryAction() {
        if (actions == null) {
            return null;
        }
        // Returns the first match in list order, so a second primary action is never returned. If
        // none matches, the result is null.
        for (BaseAction action : actions) {
            if (action.type == BaseAction.CTA_TYPE.PRIMARY) {
                return action;
            }
        }
        return null;
    }

    public BaseAction getSecondaryAction() {
        // Same scan as getPrimaryAction, but matching SECONDARY.
        if (actions == null) {
            return null;
        }
        for (BaseAction action : actions) {
            if (action.type == BaseAction.CTA_TYPE.SECONDARY) {
                return action;
            }
        }
        return null;
    }
}
