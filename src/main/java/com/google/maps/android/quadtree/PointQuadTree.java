package com.google.maps.android.quadtree;

import com.google.maps.android.geometry.Bounds;
import com.google.maps.android.geometry.Point;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A quad tree which tracks items with a Point geometry.
 */
public class PointQuadTree<T extends PointQuadTree.Item> {
    /**
     * The bounds of this quad.
     */
    private final Bounds bounds;

    /**
     * Nesting level of this quad: the root is 0 and each split adds one. Only leaves below
     * MAX_DEPTH can split.
     */
    private final int depth;

    /**
     * Maximum number of items in the quad before it splits.
     */
    private static final int MAX_ITEMS = 50;

    /**
     * Items stored in this quad while it is a leaf.
     */
    private List<T> items;

    /**
     * Maximum depth of the tree.
     */
    private static final int MAX_DEPTH = 40;

    /**
     * The child quads, or null while this quad is a leaf.
     * 0: low x, low y
     * 1: high x, low y
     * 2: low x, high y
     * 3: high x, high y
     */
    private List<PointQuadTree<T>> children = null;

    /**
     * Creates a new quad tree with specified bounds.
     */
    private PointQuadTree(Bounds b, int depth) {
        bounds = b;
        this.depth = depth;
    }

    public PointQuadTree(double minX, double maxX, double minY, double maxY) {
        this(new Bounds(minX, maxX, minY, maxY));
    }

    public PointQuadTree(Bounds b) {
        this(b, 0);
    }

    private PointQuadTree(double minX, double maxX, double minY, double maxY, int depth) {
        this(new Bounds(minX, maxX, minY, maxY), depth);
    }

    /**
     * Insert an item.
     */
    public void insert(T item) {
        Point point = item.getPoint();
        // A point outside the root bounds is dropped without notice, so a later search or remove
        // will not find it.
        if (bounds.contains(point.x, point.y)) {
            insertAt(point.x, point.y, item);
        }
    }

    private void insertAt(double x, double y, T item) {
        if (children != null) {
            // A point exactly on midX or midY goes to the high-side child. removeAt uses the same
            // rule, so removal reaches the quad the item was inserted into.
            if (y < bounds.midY)
            {
                if (x < bounds.midX) {
                    children.get(0).insertAt(x, y, item);
                }
                else {
                    children.get(1).insertAt(x, y, item);
                }
            }
            else {
                if (x < bounds.midX) {
                    children.get(2).insertAt(x, y, item);
                } else {
                    children.get(3).insertAt(x, y, item);
                }
            }
            return;
        }
        if (items == null) {
            items = new ArrayList<T>(); // leaf behaviour
        }
        items.add(item);
        // A leaf splits on its 51st item. At MAX_DEPTH a leaf grows without limit, so many items
        // at one point cannot make splitting recurse forever.
        if (items.size() > MAX_ITEMS && depth < MAX_DEPTH) {
            subdivide();
        }
    }

    /**
     * Split this quad.
     */
    private void subdivide() {
        children = new ArrayList<PointQuadTree<T>>(4);
        children.add(new PointQuadTree(bounds.minX, bounds.midX, bounds.minY, bounds.midY, depth+1));
        children.add(new PointQuadTree(bounds.midX, bounds.maxX, bounds.minY, bounds.midY, depth+1));
        children.add(new PointQuadTree(bounds.minX, bounds.midX, bounds.midY, bounds.maxY, depth+1));
        children.add(new PointQuadTree(bounds.midX, bounds.maxX, bounds.midY, bounds.maxY, depth+1));

        // children is set before this and items is cleared here, so each re-inserted item is
        // routed to a child instead of back into this list.
        List<T> ourItems = items;
        items = null;
        for (T item : ourItems) {
            insertAt(item.getPoint().x, item.getPoint().y, item);
        }
    }

    /**
     * Remove the given item from the set.
     *
     * @return whether the item was removed.
     */
    public boolean remove(T item) {
        Point point = item.getPoint();
        return bounds.contains(point.x, point.y)
                && removeAt(point.x, point.y, item);
    }

    private boolean removeAt(double x, double y, T item) {
        if (children != null) {
            if (y < bounds.midY)
            {
                if (x < bounds.midX) {
                    return children.get(0).removeAt(x, y, item);
                }
                else {
                    return children.get(1).removeAt(x, y, item);
                }
            }
            else {
                if (x < bounds.midX) {
                    return children.get(2).removeAt(x, y, item);
                } else {
                    return children.get(3).removeAt(x, y, item);
                }
            }
        } else if (items != null) {
            // Matching uses equals() on the list, but the search only reaches the quad chosen by
            // the item's current point. An item whose point has changed since insertion is not
            // found.
            return items.remove(item);
        } else {
            return false;
        }
    }

    /**
     * Gets all items within the given bounds.
     */
    public Collection<T> search(Bounds searchBounds) {
        final List<T> results = new ArrayList<T>();
        searchInto(searchBounds, results);
        return results;
    }

    private void searchInto(Bounds searchBounds, Collection<T> results) {
        // Any quad whose bounds miss the search area is skipped, along with everything below it.
        if (!bounds.intersects(searchBounds)) {
            return;
        }

        if (children != null) {
            for (PointQuadTree<T> quad : children) {
                quad.searchInto(searchBounds, results);
            }
        } else if (items != null) {
            // A leaf that lies wholly inside the search area adds all its items without testing
            // each point.
            if (searchBounds.contains(bounds)) {
                results.addAll(items);
            } else {
                for (T item : items) {
                    if (searchBounds.contains(item.getPoint())) {
                        results.add(item);
                    }
                }
            }
        }
    }

    /**
     * Items in the tree must implement this interface.
     */
    public interface Item {
        Point getPoint();
    }
}
