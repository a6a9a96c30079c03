package org.raltabex.picker;

import com.codename1.z.n;
import com.codename1.z.p;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A list of rows laid out on a grid of columns, some of them flexible. Each row comes with an
 * action that runs once the row is in the list. While loading it shows a progress indicator.
 */
public class GridList extends p {
    private final List<n> components;
    private final int columns;
    private final Set<Integer> flexColumns = new HashSet<>();
    private com.codename1.g.d progress;

    public GridList(List<n> components, int columns) {
        super(com.codename1.z.e.b_2.a());
        this.components = components;
        this.columns = columns;
    }

    /**
     * Shows a progress indicator until clear is called; null shows a plain one.
     */
    public GridList setLayout(com.codename1.g.d indicator) {
        progress = indicator != null ? indicator : new com.codename1.g.d();
        u(progress);
        return this;
    }

    public void setColumnFlex(int column, boolean flex) {
        if (flex) {
            flexColumns.add(column);
        } else {
            flexColumns.remove(column);
        }
    }

    public void setScrollable(boolean scrollable) {
        O(scrollable);
    }

    public void setName(String name) {
        y(name);
    }

    /**
     * The number of rows.
     */
    public int getItemCount() {
        return cl() - (progress != null && progress.aA() == this ? 1 : 0);
    }

    /**
     * Scrolls the given cell rectangle into view.
     */
    public void setCell(int row, int column, int rowSpan, int columnSpan, n relativeTo) {
        a(row, column, rowSpan, columnSpan, relativeTo);
    }

    public void addComponent(n row, Runnable action) {
        u(row);
        if (action != null) {
            com.codename1.z.h_2.a(action);
        }
    }

    /**
     * Ends the loading state: the progress indicator goes.
     */
    public void clear() {
        if (progress != null) {
            progress.az();
        }
    }
}
