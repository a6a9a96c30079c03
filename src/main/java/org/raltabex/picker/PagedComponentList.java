package org.raltabex.picker;

import com.codename1.z.n;
import com.codename1.z.p;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that shows its entries a page at a time: each entry's action runs when its page is
 * shown, scrolling to the end shows the next page, and pulling down past the top runs the change
 * callback (pull to refresh). Ads can be placed between the entries.
 */
public class PagedComponentList extends p {
    private final List<n> components;
    private final int pageSize;
    private final List<Runnable> actions = new ArrayList<>();
    private final List<n> ads = new ArrayList<>();
    private int shown;
    private Runnable changeCallback;
    private com.codename1.g.d progress;

    public PagedComponentList(List<n> components, int pageSize) {
        super(com.codename1.z.e.b_2.a());
        this.components = components;
        this.pageSize = pageSize;
        a((scrollX, scrollY, oldX, oldY) -> {
            if (scrollY < 0 && changeCallback != null) {
                changeCallback.run();
            } else if (scrollY > oldY && scrollY + an() >= h_()) {
                showNextPage();
            }
        });
    }

    /**
     * Called after a page was added.
     */
    protected void onChanged() {
    }

    /**
     * Sets the indicator shown while more pages wait; null shows none.
     */
    public PagedComponentList build(com.codename1.g.d indicator) {
        progress = indicator;
        return this;
    }

    /**
     * Adds an entry (one of the components list) with the action its page runs when shown.
     */
    public void addPage(n component, Runnable action) {
        actions.add(action);
    }

    /**
     * Shows the first page.
     */
    public void finishLayout() {
        if (shown == 0) {
            showNextPage();
        }
    }

    /**
     * Shows the next page of entries and runs their actions.
     */
    public void showNextPage() {
        int end = Math.min(shown + pageSize, Math.min(components.size(), actions.size()));
        for (int i = shown; i < end; i++) {
            u(components.get(i));
            actions.get(i).run();
        }
        if (end > shown) {
            shown = end;
            onChanged();
        }
        if (progress != null) {
            progress.az();
            if (!isExhausted()) {
                u(progress);
            }
        }
    }

    public boolean isExhausted() {
        return shown >= Math.min(components.size(), actions.size());
    }

    /**
     * Shows or hides the entries of one page.
     */
    public void setPageVisible(int page, boolean visible) {
        for (int i = page * pageSize; i < Math.min((page + 1) * pageSize, components.size()); i++) {
            components.get(i).H(!visible);
        }
    }

    public void setAdsVisible(boolean visible) {
        for (n ad : ads) {
            ad.H(!visible);
        }
    }

    public void setOnChanged(Runnable callback) {
        changeCallback = callback;
    }

    public void scrollToRect(int x, int y, int width, int height, n relativeTo) {
        a(x, y, width, height, relativeTo);
    }

    /**
     * The number of entries shown so far, the positions an ad can take.
     */
    public int getAdCount() {
        return shown;
    }

    /**
     * Puts an ad at a position among the shown entries.
     */
    public void setAdAt(int index, com.codename1.g.h ad) {
        ads.remove(ad);
        ads.add(ad);
        a(Math.max(0, Math.min(index, cl())), ad);
    }
}
