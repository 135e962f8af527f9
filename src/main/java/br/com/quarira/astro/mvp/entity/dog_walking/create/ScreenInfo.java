package br.com.quarira.astro.mvp.entity.dog_walking.create;

import br.com.quarira.astro.mvp.ui.fragments.dog_walking.create.DWBaseFragment;

/**
 * A step of the walk request: its fragment and its number in the progress (1 to 7).
 */
public class ScreenInfo {

    public DWBaseFragment fragment;
    public int step;

    public ScreenInfo(DWBaseFragment fragment, int step) {
        this.fragment = fragment;
        this.step = step;
    }
}
