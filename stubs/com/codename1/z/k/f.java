/*
 * Stand-in for the framework's UIBuilder (obfuscated com.codename1.z.k.f): builds the forms and
 * containers that the resources' gui.xml describes, shows forms with its before-show and
 * after-show hooks, finds components by name and routes button actions to its action hook.
 *
 * gui.xml holds <form> and <container> elements with nested <component> elements. Attributes:
 * type (a registered type name, default Container), name, text, uiid, icon (an image name), layout
 * (BorderLayout, BoxLayoutX, BoxLayoutY, FlowLayout, LayeredLayout, GridLayout:columns,
 * TableLayout:rows,columns), constraint (the parent layout's constraint: a side, an inset list, or
 * row,column for a table), title (a form's title, a tab's title inside Tabs), embed (the container
 * an EmbeddedContainer holds), hidden="true", group (radio buttons of one form or container with
 * the same group form one choice).
 */
package com.codename1.z.k;

import com.codename1.ab.a_2;
import com.codename1.z.ae;
import com.codename1.z.ao;
import com.codename1.z.av;
import com.codename1.z.aw;
import com.codename1.z.f_2;
import com.codename1.z.g_2;
import com.codename1.z.m;
import com.codename1.z.n;
import com.codename1.z.p;
import com.codename1.z.x;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public abstract class f {
    private static final Map<String, Class<?>> TYPES = new HashMap<>();
    private static final String ROOT = "$$uibuilder.root";

    private String resourcePath;
    private e resources;
    private x lastShown;
    private boolean keepResourcesInRam = true;

    /** registerCustomComponent */
    public static void a(String type, Class<?> cls) {
        TYPES.put(type, cls);
    }

    /** setResourceFilePath */
    public void c(String path) {
        resourcePath = path;
    }

    /** setResourceFile */
    public void a(e res) {
        resources = res;
    }

    /** fetchResourceFile */
    public e c() {
        if (resources == null && resourcePath != null) {
            try {
                resources = e.c(resourcePath);
            } catch (IOException err) {
                throw new IllegalStateException(err);
            }
        }
        return resources;
    }

    /** setKeepResourcesInRam (inferred) */
    public void setLoaded(boolean value) {
        keepResourcesInRam = value;
    }

    /** showForm: builds the named form, runs beforeShow, shows it, runs postShow. */
    public x a(String name, m sourceCommand) {
        x form = (x) a(c(), name);
        if (lastShown != null) {
            e(lastShown);
        }
        f(form);
        form.cv();
        g(form);
        lastShown = form;
        return form;
    }

    /** createContainer from a resource path */
    public n b(String path, String name) {
        try {
            return a(e.c(path), name);
        } catch (IOException err) {
            throw new IllegalStateException(err);
        }
    }

    /** createContainer: builds a form or container of the resources by name. */
    public p a(e res, String name) {
        a_2 element = res.gui(name);
        if (element == null) {
            throw new IllegalArgumentException("no GUI element named " + name);
        }
        p root = (p) build(res, element, true, new HashMap<>());
        root.b(ROOT, Boolean.TRUE);
        f(name);
        return root;
    }

    /** Builds an element and its children; radio buttons of one group name share a button group. */
    private n build(e res, a_2 element, boolean root, Map<String, g_2> groups) {
        String type = element.c("type");
        if (type == null) {
            type = root && "form".equals(element.h()) ? "Form" : "Container";
        }
        n cmp = create(type, element);
        String name = element.c("name");
        if (name != null) {
            cmp.y(name);
        }
        if (element.c("uiid") != null) {
            cmp.a_(element.c("uiid"));
        }
        if ("true".equals(element.c("hidden"))) {
            cmp.H(true);
        }
        String text = element.c("text");
        if (text != null) {
            if (cmp instanceof ae) {
                ((ae) cmp).s(text);
            } else if (cmp instanceof aw) {
                ((aw) cmp).s(text);
            } else if (cmp instanceof com.codename1.g.m) {
                ((com.codename1.g.m) cmp).s(text);
            } else if (cmp instanceof com.codename1.g.l) {
                ((com.codename1.g.l) cmp).s(text);
            }
        }
        if (element.c("icon") != null && cmp instanceof ae) {
            ((ae) cmp).a(res.e(element.c("icon")));
        }
        if (cmp instanceof ao && element.c("group") != null) {
            groups.computeIfAbsent(element.c("group"), key -> new g_2()).a((ao) cmp);
        }
        if (cmp instanceof f_2) {
            final n source = cmp;
            ((f_2) cmp).a(evt -> a(source, evt));
        }
        if (cmp instanceof b_2 && element.c("embed") != null) {
            ((b_2) cmp).a("Center", a(res, element.c("embed")));
        }
        if (cmp instanceof p) {
            p container = (p) cmp;
            for (int i = 0; i < element.o(); i++) {
                a_2 child = element.j(i);
                if (child.l()) {
                    continue;
                }
                n childCmp = build(res, child, false, groups);
                if (container instanceof av) {
                    ((av) container).a(child.c("title"), childCmp);
                } else {
                    container.a(constraint(container, child.c("constraint")), childCmp);
                }
            }
        }
        return cmp;
    }

    private static Object constraint(p container, String text) {
        if (text != null && container.i() instanceof com.codename1.z.j.e) {
            String[] cell = text.split(",");
            return ((com.codename1.z.j.e) container.i()).g(Integer.parseInt(cell[0].trim()), Integer.parseInt(cell[1].trim()));
        }
        return text;
    }

    private static n create(String type, a_2 element) {
        Class<?> cls = TYPES.get(type);
        if (cls == null) {
            throw new IllegalArgumentException("unknown component type " + type);
        }
        com.codename1.z.e.f layout = layout(element.c("layout"));
        try {
            if (x.class.isAssignableFrom(cls)) {
                return new x(element.c("title"), layout == null ? new com.codename1.z.e.c_2() : layout);
            }
            n cmp = (n) cls.getDeclaredConstructor().newInstance();
            if (layout != null && cmp instanceof p) {
                ((p) cmp).a(layout);
            }
            return cmp;
        } catch (ReflectiveOperationException err) {
            throw new IllegalStateException(err);
        }
    }

    private static com.codename1.z.e.f layout(String spec) {
        if (spec == null) {
            return null;
        }
        String[] parts = spec.split(":");
        switch (parts[0]) {
            case "BorderLayout":
                return new com.codename1.z.e.a_2();
            case "BoxLayoutX":
                return new com.codename1.z.e.b_2(com.codename1.z.e.b_2.X_AXIS);
            case "BoxLayoutY":
                return new com.codename1.z.e.b_2(com.codename1.z.e.b_2.Y_AXIS);
            case "LayeredLayout":
                return new com.codename1.z.e.e();
            case "GridLayout":
                return new com.codename1.z.e.d(Integer.parseInt(parts[1]));
            case "TableLayout":
                String[] size = parts[1].split(",");
                return new com.codename1.z.j.e(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
            default:
                return new com.codename1.z.e.c_2();
        }
    }

    /** findByName under a root */
    public n a(String name, n root) {
        if (root == null || name == null) {
            return null;
        }
        if (name.equals(root.bM())) {
            return root;
        }
        if (root instanceof p) {
            for (n child : (p) root) {
                n found = a(name, child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** getRootAncestor: the outermost component up the tree that the builder created as a root. */
    public p c(n cmp) {
        p found = null;
        for (n current = cmp; current != null; current = current.aA()) {
            if (current instanceof p && current.v(ROOT) != null) {
                found = (p) current;
            }
        }
        return found;
    }

    /** getFormState */
    protected Hashtable b(x form) {
        return new Hashtable();
    }

    /** setFormState */
    protected void a(x form, Hashtable state) {
    }

    /** exitForm */
    protected void e(x form) {
    }

    /** beforeShow */
    protected void f(x form) {
    }

    /** postShow */
    protected void g(x form) {
    }

    /** beforeShowContainer */
    protected void b(p container) {
    }

    /** postShowContainer */
    protected void c(p container) {
    }

    /** onCreateRoot */
    protected void f(String rootName) {
    }

    /** handleComponentAction */
    protected void a(n source, com.codename1.z.b.a_2 evt) {
    }
}
