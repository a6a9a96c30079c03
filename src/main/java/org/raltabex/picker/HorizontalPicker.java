/*
 * Builds a picker from a model, previous and next buttons and a spacer that shows one of three
 * icons. Button clicks reach moveBy through listeners that step by -1 or +1. A change listener on
 * the model passes each new index to updateButtons, which refreshes the buttons, the spacer icon
 * and the root.
 */
package org.raltabex.picker;

import com.codename1.z.aa;
import com.codename1.z.ae;
import com.codename1.z.av;
import com.codename1.z.f_2;
import com.codename1.z.n;
import com.codename1.z.o;
import com.codename1.z.p;
import com.codename1.z.k.e;

/// Horizontal picker with previous and next buttons.
public class HorizontalPicker {
    private final aa startIcon;
    private final aa middleIcon;
    private final aa endIcon;
    private final av model;
    private final f_2 previousButton;
    private final f_2 nextButton;
    private final ae spacer; // contains icon for position
    private final p root;

    public HorizontalPicker(final String uiid, final e theme) {

        // Without a theme, each of the three icons falls back to a 20 by 20 value from aa.a; with
        // a theme, it is looked up by file name.
        startIcon = theme == null ? aa.a(20, 20,
                com.codename1.d.a.a_2.e) : theme.e("slider_start.png");
        middleIcon = theme == null ? aa.a(20, 20,
                com.codename1.d.a.a_2.g) : theme.e("slider_middle.png");
        endIcon = theme == null ? aa.a(20, 20,
                com.codename1.d.a.a_2.i) : theme.e("slider_end.png");

        model = new av();
        model.a_(uiid);
        model.z(0).a_(uiid);
        model.C();
        model.d(true);
        model.e(true);

        ComponentUtil.setTransparent(model.A());
        model.a(StartChangeListener.create(this));

        previousButton = new f_2('\ue314', 7.0F, "ButtonAlt");
        nextButton = new f_2('\ue315', 7.0F, "ButtonAlt");
        previousButton.a(PreviousClickListener.create(this));
        nextButton.a(NextClickListener.create(this));

        spacer = new ae("", "Transparent");
        o.a(spacer).b(0.0F, 0.0F, 1.0F, 0.0F);

        final p container = com.codename1.z.e.a_2.a(model, nextButton, previousButton);
        container.a((Object) "South", (n) com.codename1.z.e.c_2.a(new n[]{spacer}));

        root = com.codename1.z.e.b_2.a(new n[]{container});
        root.y("HorizontalPicker");

        // Sets the buttons and icon for the starting value, so the first layout does not wait for
        // a change event.
        updateButtons(model.w());
    }

    final void moveBy(int d) {
        // Moves only while the target stays inside 0 to model.u() minus 1. For example, with
        // model.u() of 3 and model.w() of 2, moveBy(1) gives 3, which fails the check, so nothing
        // changes.
        final int i = model.w() + d;
        if ((i >= 0) && (i < model.u())) {
            model.m(i);
        }
    }

    final void updateButtons(int i) {
        // With a single item, index 0 is both the start and the end, so both buttons get false and
        // the spacer shows the start icon, because beg is tested first.
        boolean beg = (i == 0);
        boolean end = (i == model.u() - 1);

        previousButton.a_(!beg);
        nextButton.a_(!end);
        spacer.a(beg ? startIcon : (end ? endIcon : middleIcon));
        root.ce();
    }

    /// Returns false if the index is out of bounds.
    public boolean trySelect(int i) {
        boolean selected = false;

        // Unlike moveBy, there is no bounds check here; the result depends on model.m throwing
        // IndexOutOfBoundsException, and any other exception still propagates.
        try {
            model.m(i);
            selected = true;
        } catch (IndexOutOfBoundsException e) {}

        return selected;
    }

    /// Adds a component as a child of the model.
    public void addComponent(final n c) {
        model.a("", c);
        // The end flag depends on model.u(), so adding a second item means index 0 is no longer
        // the end.
        updateButtons(model.w());
    }

    public f_2 getPrevButton() {
        return previousButton;
    }

    public f_2 getNextButton() {
        return nextButton;
    }

    public n getRoot() { return root; }
}
