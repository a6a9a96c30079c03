/* Stand-in for the framework's TableLayout (obfuscated com.codename1.z.j.e): cells by row and column. */
package com.codename1.z.j;

import com.codename1.z.n;
import com.codename1.z.p;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class e extends com.codename1.z.e.f {
    /** A cell constraint: its row, column, span, size percentages and alignment. */
    public class a_2 {
        /**
         * Spans, percentages and alignment are only recorded in this stub, and nothing sizes or
         * places components by them, unlike the framework's TableLayout, which lays out its cells
         * with them.
         */
        int row = -1;
        int column = -1;
        int horizontalSpan = 1;
        int widthPercent = -1;
        int heightPercent = -1;
        int align;
        int verticalSpan = 1;

        /** setHeightPercentage */
        public a_2 d(int percent) {
            heightPercent = percent;
            return this;
        }

        /** setWidthPercentage */
        public a_2 e(int percent) {
            widthPercent = percent;
            return this;
        }

        /** setHorizontalSpan */
        public a_2 c(int span) {
            horizontalSpan = span;
            return this;
        }

        /** setHorizontalAlign */
        public a_2 h(int value) {
            align = value;
            return this;
        }

        /** setVerticalSpan */
        public a_2 g(int span) {
            verticalSpan = span;
            return this;
        }

        /** setVerticalAlign */
        public a_2 i(int value) {
            // Vertical alignment goes into the same field as horizontal alignment in this stub, so
            // the later call wins; the framework keeps the two apart.
            align = value;
            return this;
        }

        /** widthPercentage, the other setter */
        public a_2 k(int percent) {
            widthPercent = percent;
            return this;
        }
    }

    private final int rows;
    private final int columns;
    private final List<n> cells = new ArrayList<>();
    private final Map<n, a_2> cellConstraints = new HashMap<>();

    public e(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    /** encloseIn with a column count */
    public static p a(int columns, n... components) {
        p container = new p(new e((components.length + columns - 1) / Math.max(1, columns), columns));
        return container.d(components);
    }

    /** createConstraint */
    public a_2 i() {
        return new a_2();
    }

    /** createConstraint at a row and column */
    public a_2 g(int row, int column) {
        a_2 constraint = new a_2();
        constraint.row = row;
        constraint.column = column;
        return constraint;
    }

    @Override
    public void a(Object constraint, n component, p parent) {
        super.a(constraint, component, parent);
        int old = cells.indexOf(component);
        if (old >= 0) {
            cells.set(old, null);
        }
        a_2 c = constraint instanceof a_2 ? (a_2) constraint : new a_2();
        int index = c.row >= 0 ? c.row * columns + Math.max(c.column, 0) : firstFreeCell();
        while (cells.size() <= index) {
            cells.add(null);
        }
        cells.set(index, component);
        c.row = index / columns;
        c.column = index % columns;
        cellConstraints.put(component, c);
    }

    private int firstFreeCell() {
        int index = cells.indexOf(null);
        return index >= 0 ? index : cells.size();
    }

    @Override
    public void a(n component) {
        super.a(component);
        int index = cells.indexOf(component);
        if (index >= 0) {
            cells.set(index, null);
        }
        cellConstraints.remove(component);
    }

    /** getComponentConstraint */
    @Override
    public a_2 b(n component) {
        return cellConstraints.get(component);
    }

    /** getComponentAt a row and column */
    public n a(int row, int column) {
        int index = row * columns + column;
        return index < cells.size() ? cells.get(index) : null;
    }
}
