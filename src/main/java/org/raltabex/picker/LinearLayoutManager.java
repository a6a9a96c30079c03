package org.raltabex.picker;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lays out children in one line. Sizable components split the line into runs, and weighted
 * components share each run in proportion to their weights. Everything is expressed as references
 * and spacers on layoutHelper, to which most calls delegate.
 */
public class LinearLayoutManager extends com.codename1.z.e.f {
  /**
   * Inner, not static, because toString reads the enclosing manager's orientation; create it
   * through a manager instance, as build does.
   */
  public final class LayoutConstraint {
    /**
     * Default weight 1, so a component without an explicit weight is weighted, not sizable.
     */
    private int weight = LinearLayoutManager.DEFAULT_WEIGHT;

    public LayoutConstraint() {
    }

    public LayoutConstraint(final int weight) {
      this.setWeight(weight);
    }

    public LayoutConstraint setWeight(final int weight) {
      this.weight = weight;
      return this;
    }

    public LayoutConstraint setHorizontalBehavior(final int horizontaltBehavior) {
      this.horizontalBehavior = horizontaltBehavior;
      return this;
    }

    public LayoutConstraint setVerticalBehavior(final int verticalBehavior) {
      this.verticalBehavior = verticalBehavior;
      return this;
    }

    /**
     * @return
     *         the weight or {@link LinearLayoutManager#IS_SIZABLE} for a sizable component
     */
    public int getWeight() {
      return this.weight;
    }

    /**
     * @return
     *         {@link LinearLayoutManager#IS_FULL_SIZE}, {@link LinearLayoutManager#IS_ALIGN_LEADING},
     *         {@link LinearLayoutManager#IS_ALIGN_CENTER} or {@link LinearLayoutManager#IS_ALIGN_TRAILING}
     */
    public int getHorizontalBehavior() {
      return this.horizontalBehavior;
    }

    /**
     * @return
     *         {@link LinearLayoutManager#IS_FULL_SIZE}, {@link LinearLayoutManager#IS_ALIGN_LEADING},
     *         {@link LinearLayoutManager#IS_ALIGN_CENTER} or {@link LinearLayoutManager#IS_ALIGN_TRAILING}
     */
    public int getVerticalBehavior() {
      return this.verticalBehavior;
    }

    private int horizontalBehavior = LinearLayoutManager.IS_FULL_SIZE;
    private int verticalBehavior = LinearLayoutManager.IS_FULL_SIZE;

    @Override
    public String toString() {
      final String orientationAsString = LinearLayoutManager.this.orientation == LinearLayoutManager.VERTICAL ? "v" : "h";
      // Any weight other than IS_SIZABLE prints as a number, including other negatives.
      final String sizeAsString = this.weight == LinearLayoutManager.IS_SIZABLE ? "none" : "" + this.weight;
      // Only the cross-axis behaviour of the current orientation is shown.
      int behavior = "v".equals(orientationAsString) ? this.verticalBehavior : this.horizontalBehavior;
      String behaviorAsString = "?";
      switch (behavior) {
        case LinearLayoutManager.IS_ALIGN_LEADING:
          behaviorAsString = "align leading";
          break;
        case LinearLayoutManager.IS_ALIGN_TRAILING:
          behaviorAsString = "align trailing";
          break;
        case LinearLayoutManager.IS_ALIGN_CENTER:
          behaviorAsString = "align center";
          break;
        case LinearLayoutManager.IS_FULL_SIZE:
          behaviorAsString = "full " + ("v".equals(orientationAsString) ? "height" : "width");
          break;
        default:
      }
      return "weight: " + sizeAsString + " " + "behavior: '" + behaviorAsString + "'";
    }

  }

  public static class LayoutBuilder {
    /**
     * Keeps insertion order; putting a component again replaces its weight but keeps its first
     * position.
     */
    private final LinkedHashMap<com.codename1.z.n, Integer> weights = new LinkedHashMap<>();

    public LayoutBuilder(final boolean verticalOrHorizantal) {
      // true selects VERTICAL.
      this.orientation = verticalOrHorizantal ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL;
    }

    int orientation;

    public LayoutBuilder putWeight(final com.codename1.z.n component, final int weight) {
      this.weights.put(
          component,
          weight);
      return this;
    }
  }

  /**
   * Returns the constraint of the component, creating and storing a new one if there is none yet.
   *
   * @param component
   * @return the LinearLayoutConstraint of the component
   */
  public LayoutConstraint getConstraint(final com.codename1.z.n component) {
    // getWeight and the per-component setters go through here, so they too attach a default
    // constraint to the component.
    LayoutConstraint c = (LayoutConstraint) component.v(LinearLayoutManager.LINEARLAYOUT_CONSTRAINT);
    if (c == null) {
      c = new LayoutConstraint();
      this.setConstraint(
          component,
          c);
    }
    return c;
  }

  /**
   * Must stay negative: layoutChildren tells sizable from weighted by sign.
   */
  private static final int IS_SIZABLE = -1;
  /**
   * The weight of a component that was given none.
   */
  private static final int DEFAULT_WEIGHT = 1;

  private static final int HORIZONTAL = 1;
  private static final int VERTICAL = 0;

  private static final int IS_FULL_SIZE = 0;
  private static final int IS_ALIGN_LEADING = 1;
  private static final int IS_ALIGN_CENTER = 2;
  private static final int IS_ALIGN_TRAILING = 3;

  private static final String LINEARLAYOUT_CONSTRAINT = "$$LinearLayoutConstraint";

  private int orientation = LinearLayoutManager.HORIZONTAL;

  private final LayoutHelper layoutHelper;

  /**
   * Constructs a new linear layout manager using the specified orientation.
   *
   * @param orientation
   *        the layout manager's orientation
   */
  public LinearLayoutManager(final int orientation) {
    // Not checked: 0 is VERTICAL, any other value lays out as horizontal.
    this.orientation = orientation;
    this.layoutHelper = new LayoutHelper();
  }

  /**
   * Changes the orientation of the layout manager.
   *
   * @param orientation
   *        new orientation
   */
  public void setOrientation(final int orientation) {
    this.orientation = orientation;
  }

  /**
   * Simply toggles the orientations.
   */
  public void toggleOrientation() {
    // Any value other than VERTICAL becomes VERTICAL.
    this.setOrientation(this.orientation == LinearLayoutManager.VERTICAL ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL);
  }

  private void layoutChildren(final com.codename1.z.p container) {

    // convenience booleans
    boolean vertical = this.orientation == LinearLayoutManager.VERTICAL;
    final boolean ltr = !container.bN();

    // Arrangement Algorithm:
    //
    // The components are added to the layoutHelper with constraints calculated here.
    //
    // 1. Sum up the weights of all weighted components and remember for each sizable component
    // the weight sum of the weighted components in front of it.
    // 2. Do for each component:
    // a. For a weighted component:
    // Reference it to the component before and to the next sizable component and give it
    // a percentage spacer derived from its weight.
    // b. For a sizable component:
    // Reference it to the last sizable component and give it a percentage spacer derived
    // from the weights in front of it.

    int count = container.cl();
    com.codename1.z.n[] children = new com.codename1.z.n[count];

    int weightBeforeSizables = 0;

    // get components to iterate them

    for (int i = 0; i < count; i++) {
      children[i] = container.z(i);
    }

    int totalWeight = 0;

    com.codename1.z.n[] fillTagets = new com.codename1.z.n[count];

    // For each sizable component the weight sum of the weighted components directly in front of it;
    // the null key holds the weight sum behind the last sizable component.
    Map<com.codename1.z.n, Integer> sizes = new HashMap<>();

    int currentRunningUp = 0;

    for (int i = 0; i < count; i++) {
      final com.codename1.z.n comp = children[i];

      int weight = this.getWeight(comp);

      // Any negative weight takes the sizable path here, while sumFixedWidth and sumFixedHeight
      // count only weights equal to IS_SIZABLE.
      if (weight >= 0) {
        totalWeight += weight;
        currentRunningUp += weight;
      } else {
        fillTagets[i] = null;
        // cumulate difference to size
        sizes.put(
            comp,
            currentRunningUp);
        
        // Every earlier slot still null, weighted or sizable, gets this component. So each
        // weighted component points at the first sizable component after it. Those after the last
        // sizable component stay null.
        for (int j = 0; j < i; j++) {
          if (fillTagets[j] == null)
            fillTagets[j] = comp;
        }
        weightBeforeSizables += currentRunningUp; 
        currentRunningUp = 0;

      }// end if-else
    }// end i

    // The trailing run: all weight less the weight in front of sizable components. For 1,
    // 2, sizable, 3 that is 6 - 3 = 3.
    int trailingWeight = totalWeight - weightBeforeSizables;
    sizes.put(
        null,
        trailingWeight);

    int runningDown = 0;
    // weight sum of the weighted components since the last sizable component
    int runningFixed = 0;
    com.codename1.z.n lastFixedComp = null;

    for (int i = 0; i < count; i++) {
      com.codename1.z.n comp = children[i];
      final com.codename1.z.n before = i - 1 >= 0 ? children[i - 1] : null;
      final com.codename1.z.n next = fillTagets[i];

      this.layoutHelper.a(this.layoutHelper.createConstraint(), comp, container);

      final int weight = this.getWeight(comp);

      String leadingSpacer = "0";
      String trailingSpacer = "0";
      String topSpacer = "0";
      String bottomSpacer = "0";

      LayoutConstraint c = this.getConstraint(comp);
      // Only cross-axis values take effect: horizontal ones in HORIZONTAL orientation, vertical
      // ones in VERTICAL. IS_FULL_SIZE and unknown values leave both sides "0". Leading and
      // trailing swap when ltr is false.
      switch (c.getHorizontalBehavior()) {
        case LinearLayoutManager.IS_ALIGN_CENTER:
          leadingSpacer = "auto";
          trailingSpacer = "auto";
          break;
        case LinearLayoutManager.IS_ALIGN_LEADING:
          if (ltr) {
            trailingSpacer = "auto";
          } else {
            leadingSpacer = "auto";
          }
          break;
        case LinearLayoutManager.IS_ALIGN_TRAILING:
          if (ltr) {
            leadingSpacer = "auto";
          } else {
            trailingSpacer = "auto";
          }
          break;
        default: // ignored
      }
      // Top and bottom do not swap with ltr.
      switch (c.getVerticalBehavior()) {
        case LinearLayoutManager.IS_ALIGN_CENTER:
          topSpacer = "auto";
          bottomSpacer = "auto";
          break;
        case LinearLayoutManager.IS_ALIGN_LEADING:
          bottomSpacer = "auto";
          break;
        case LinearLayoutManager.IS_ALIGN_TRAILING:
          topSpacer = "auto";
          break;
        default: // ignored
      }

      if (weight < 0) {
        // Always present, since the first loop stores every sizable component.
        int pxTill = sizes.get(comp);
        // This is the run in front of the component, as a share of all weight not yet passed;
        // runningDown holds the weight of earlier runs. For weights 1, 2, sizable, 3: pxTill 3,
        // total 6, runningDown 0, so the leading spacer is "50.0%". With no run in front, as for a
        // sizable component after another, it is "0.0%".
        float spacing = pxTill == 0 ? 0f : (float) pxTill / (totalWeight - runningDown);
        String spacingAsString = spacing * 100f + "%";

        // A sizable component follows the previous sizable one, with ratio 0 when there is none.
        // It reserves the width of the sizable components after it.
        if (vertical) {// VERTICAL 
          this.layoutHelper.setAutoWidth(comp, false);
          if (ltr) {
            this.layoutHelper.setLeftReference(
                comp,
                lastFixedComp,
                lastFixedComp == null ? 0f : 1f);
          } else {
            this.layoutHelper.setRightReference(
                comp,
                lastFixedComp,
                lastFixedComp == null ? 0f : 1f);
          }

          ((LayoutHelper.Constraint) this.layoutHelper.b(comp)).setReservedWidth(sumFixedWidth(children, i + 1));
        } else {// END VERTICAL
          // HORIZONTAL
          this.layoutHelper.setAutoHeight(comp, false);
          this.layoutHelper.setTopReference(
              comp,
              lastFixedComp,
              lastFixedComp == null ? 0f : 1f);

          ((LayoutHelper.Constraint) this.layoutHelper.b(comp)).setReservedHeight(sumFixedHeight(children, i + 1));
        }

        if (vertical) {
          this.layoutHelper.setTopSpacer(comp, topSpacer);
          this.layoutHelper.setBottomSpacer(comp, bottomSpacer);
          this.layoutHelper.setRightSpacer(
              comp,
              ltr ? "auto" : spacingAsString);
          this.layoutHelper.setLeftSpacer(
              comp,
              ltr ? spacingAsString : "auto");
        } else {
          this.layoutHelper.setLeftSpacer(comp, leadingSpacer);
          this.layoutHelper.setRightSpacer(comp, trailingSpacer);
          this.layoutHelper.setTopSpacer(
              comp,
              spacingAsString);
          this.layoutHelper.setBottomSpacer(
              comp,
              "auto");
        }

        // runningFixed now equals pxTill, so runningDown grows by this run's weight before the
        // next run starts counting.
        lastFixedComp = comp;
        runningDown += runningFixed;
        runningFixed = 0;
      } else {
        // Placed between the component in front and the next sizable one. The first component has
        // no leading reference, and those after the last sizable component have no trailing one.
        if (vertical) {// VERTICAL 
          if (before != null) {
            if (ltr) {
              this.layoutHelper.setLeftReference(
                  comp,
                  before,
                  1f);
            } else {
              this.layoutHelper.setRightReference(
                  comp,
                  before,
                  1f);
            }
          }
          if (next != null) {
            if (ltr) {
              this.layoutHelper.setRightReference(
                  comp,
                  next,
                  1f);
            } else {
              this.layoutHelper.setLeftReference(
                  comp,
                  next,
                  1f);
            }
          }
        } else {// END VERTICAL
          // HORIZONTAL
          if (before != null) {
            this.layoutHelper.setTopReference(
                comp,
                before,
                1f);
          }
          if (next != null) {
            this.layoutHelper.setBottomReference(
                comp,
                next,
                1f);
          }
        }// end if-else

        // next is null after the last sizable component, so this reads the null key, which the
        // first loop always stores.
        int pxTill = sizes.get(next);
        // Trailing spacer as a percent: this component takes weight/(weight still unplaced in its
        // run, itself included) of what is left up to next. For a run 1, 2 before a sizable
        // component, the first gets 1-1/3, about 66.7%, and takes a third. The second gets 1-2/2 =
        // 0% and takes the rest.
        float spacing = (1f - (float) weight / (pxTill - runningFixed)) * 100f;
        String spacingAsString = spacing + "%";

        // Resets all four spacers first; the calls below overwrite only the sides they name, so
        // this must stay before them.
        this.layoutHelper.setSpacers(
            comp,
            "0");

        if (vertical) {
          this.layoutHelper.setTopSpacer(comp, topSpacer);
          this.layoutHelper.setBottomSpacer(comp, bottomSpacer);
          
          if (ltr) {
            this.layoutHelper.setRightSpacer(comp, spacingAsString);
          } else {
            this.layoutHelper.setLeftSpacer(comp, spacingAsString);
          }
        } else {
          this.layoutHelper.setLeftSpacer(comp, leadingSpacer);
          this.layoutHelper.setRightSpacer(comp, trailingSpacer);
          this.layoutHelper.setBottomSpacer(comp, spacingAsString);
        }

        // Added only after the spacer is computed, so the spacer sees only weight placed before
        // this component.
        runningFixed += weight;
      }// end if-else

    }// end i
  }// end method layoutChildren()

  private int sumFixedWidth(com.codename1.z.n[] children, int countFrom) {
    int width = 0;
    // Starts after the current index and skips weighted components.
    for (int i = countFrom; i < children.length; i++) {
      com.codename1.z.n comp = children[i];
      if (getWeight(comp) == LinearLayoutManager.IS_SIZABLE)
        width += comp.q_();
    }
    return width;
  }

  private int sumFixedHeight(com.codename1.z.n[] children, int countFrom) {
    int height = 0;
    for (int i = countFrom; i < children.length; i++) {
      com.codename1.z.n comp = children[i];
      if (getWeight(comp) == LinearLayoutManager.IS_SIZABLE)
        height += comp.h_();
    }
    return height;
  }

  public int getWeight(final com.codename1.z.n component) {
    LayoutConstraint constraint = this.getConstraint(component);
    return constraint.getWeight();
  }

  @Override
  public void a(final com.codename1.z.n component) {
    this.layoutHelper.a(component);
  }

  @Override
  public void a(Object constraints, com.codename1.z.n component, com.codename1.z.p container) {
    // null keeps the component's current constraint. The helper always gets null, since
    // layoutChildren passes its own from createConstraint on each pass.
    if (constraints != null && !(constraints instanceof LayoutConstraint)) {
      throw new IllegalArgumentException(
          "the constraint must be a LinearLayoutConstraint!");
    } else if (constraints instanceof LayoutConstraint) {
      this.setConstraint(  
          component,
          (LayoutConstraint) constraints);
    }
   
    this.layoutHelper.a(null,component,container);
  }

  private void setConstraint(final com.codename1.z.n c,final LayoutConstraint constraint) {
    c.b(LinearLayoutManager.LINEARLAYOUT_CONSTRAINT, constraint);
  }

  /**
   * A null weight throws NullPointerException on unboxing.
   */
  public LinearLayoutManager setWeight(final com.codename1.z.n component, final Integer weight) {
    this.getConstraint(component).setWeight(weight);
    return this;
  }

  public LinearLayoutManager setVerticalBehavior(final com.codename1.z.n component, final int verticalBehavior) {
    this.getConstraint(component).setVerticalBehavior(verticalBehavior);
    return this;
  }

  public LinearLayoutManager setHorizontalBehavior(final com.codename1.z.n component, final int horizontalBehavior) {
    this.getConstraint(component).setHorizontalBehavior(horizontalBehavior);
    return this;
  }

  @Override
  public void a(final com.codename1.z.p container) {
     // Order matters: references and spacers are computed before the container is handed to the
     // helper.
     this.layoutChildren(container);
     this.layoutHelper.a(container);
  }

  @Override
  public com.codename1.z.c.a_2 b(final com.codename1.z.p component) {
    return this.layoutHelper.b(component);
  }

  @Override
  protected com.codename1.z.n[] e(final com.codename1.z.p container) {
    return this.layoutHelper.e(container);
  }

  @Override
  public boolean d(final com.codename1.z.p container) {
    return this.layoutHelper.d(container);
  }

  @Override
  public boolean c(final com.codename1.z.p container) {
    return this.layoutHelper.c(container);
  }

  @Override
  public boolean c() {
    return this.layoutHelper.c();
  }

  @Override
  public boolean d() {
    return this.layoutHelper.d();
  }

  @Override
  public Object b(com.codename1.z.n component) {
    return this.getConstraint(component);
  }

  public static com.codename1.z.p build(final LayoutBuilder builder) {
    final LinearLayoutManager manager = new LinearLayoutManager(builder.orientation);
    com.codename1.z.p p = new com.codename1.z.p(manager);
    // Each component gets its own constraint bound to this manager, in putWeight order.
    for (Map.Entry<com.codename1.z.n, Integer> entry : builder.weights.entrySet()) {
      p.a(
          manager.new LayoutConstraint(entry.getValue()),
          entry.getKey());
    }
    return p;
  }

}
