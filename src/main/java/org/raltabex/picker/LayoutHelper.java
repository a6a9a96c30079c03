/*
 * Forwards each per-side setting for a child to the inherited layout methods unchanged, so this
 * class only maps sides to those methods; callers pass the child first, then either a reference
 * component with a float position or an inset string. The two auto flags are not kept in this
 * object but handed to the component itself under keys starting with "$$LayoutHelper.", so each
 * child carries its own value.
 */
package org.raltabex.picker;

import com.codename1.z.n;

/**
 * The layered layout LinearLayoutManager places its children with: each side of a child is an
 * inset ("spacer") and may follow a reference component.
 */
public class LayoutHelper extends com.codename1.z.e.e {

    /**
     * A child's constraint: the width or height kept free for the fixed-size children after it.
     */
    public static class Constraint {
        private int reservedWidth;
        private int reservedHeight;

        public void setReservedWidth(int reservedWidth) {
            this.reservedWidth = reservedWidth;
        }

        public void setReservedHeight(int reservedHeight) {
            this.reservedHeight = reservedHeight;
        }
    }

    @Override
    protected n[] e(com.codename1.z.p parent) {
        return super.e(parent);
    }

    /**
     * Returns a fresh Constraint on every call, so children never share one; both reserved sizes
     * start at zero.
     */
    public Object createConstraint() {
        return new Constraint();
    }

    public void setAutoWidth(n component, boolean auto) {
        component.b("$$LayoutHelper.autoWidth", auto);
    }

    public void setAutoHeight(n component, boolean auto) {
        component.b("$$LayoutHelper.autoHeight", auto);
    }

    public void setLeftReference(n component, n reference, float position) {
        d(component, reference, position);
    }

    public void setRightReference(n component, n reference, float position) {
        b(component, reference, position);
    }

    public void setTopReference(n component, n reference, float position) {
        a(component, reference, position);
    }

    public void setBottomReference(n component, n reference, float position) {
        c(component, reference, position);
    }

    public void setTopSpacer(n component, String inset) {
        b(component, inset);
    }

    public void setRightSpacer(n component, String inset) {
        c(component, inset);
    }

    public void setBottomSpacer(n component, String inset) {
        d(component, inset);
    }

    public void setLeftSpacer(n component, String inset) {
        e(component, inset);
    }

    /**
     * Takes all sides in one string, unlike the four single-side spacer setters above.
     */
    public void setSpacers(n component, String insets) {
        a(component, insets);
    }
}
