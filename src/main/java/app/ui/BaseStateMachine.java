package app.ui;

import com.codename1.g.c_2;
import com.codename1.g.j;
import com.codename1.g.l;
import com.codename1.g.m;
import com.codename1.g.r;
import com.codename1.z.ae;
import com.codename1.z.ao;
import com.codename1.z.at;
import com.codename1.z.av;
import com.codename1.z.aw;
import com.codename1.z.ay;
import com.codename1.z.b.a_2;
import com.codename1.z.f_2;
import com.codename1.z.k.b_2;
import com.codename1.z.k.e;
import com.codename1.z.k.f;
import com.codename1.z.k_2;
import com.codename1.z.n;
import com.codename1.z.p;
import com.codename1.z.x;

import java.io.IOException;
import java.util.Hashtable;

/**
 * Base class for the State Machine code, you can subclass this class and override
 * its protected callbacks.
 */
public abstract class BaseStateMachine extends com.codename1.z.k.f {
    /**
     * Only the BeforeShow and ContainerBuild dispatchers set this to the form or container before
     * their callback runs. Every matched callback in any dispatcher leaves it null.
     */
    private p dispatchTarget;

    /**
     * Called with the loaded resources before the main form is built.
     *
     * @param currentTheme the resources the GUI is built from
     */
    protected void onThemeLoaded(e currentTheme){        
    }

    /**
     * Called at the start of buildForm, before the component classes are registered.
     */
    protected void onBeforeBuild() {
    }

    
    /**
     * A constructor that builds a form from a GUI Builder theme file
     *
     * @param res the resources object from which the GUI is built, may be null
     * @param resPath path to the resources file
     * @param autoLoadTheme set to true to load the resources from resPath when
     * res is null and to install their first theme
     */
    public BaseStateMachine(e res, String resPath, boolean autoLoadTheme) {
        // buildForm runs inside the constructor. Subclass overrides of onBeforeBuild,
        // getMainFormName, applyTheme and onThemeLoaded are therefore called before the subclass's
        // own field initializers and constructor body have run. The form buildForm returns is
        // discarded here.
        buildForm(res, resPath, autoLoadTheme);
    }

    /**
     * Builds the GUI and returns the main form, called from the constructor
     *
     * @param res the resources object from which the GUI is built
     * @param resPath the resource path if the theme is to be automatically
     * loaded
     * @param autoLoadTheme set to true to load the resources from resPath when
     * res is null and to install their first theme
     * @return the main form
     */
    public p buildForm(e res, String resPath, boolean autoLoadTheme) {
        // onBeforeBuild runs before any of the registrations below and before any resources are
        // read.
        onBeforeBuild();
        // map the component type names to their classes
        f.a("EmbeddedContainer", b_2.class);
        f.a("Slider", at.class);
        f.a("TextArea", aw.class);
        f.a("Form", x.class);
        f.a("Label", ae.class);
        f.a("SpanLabel", m.class);
        f.a("RadioButton", ao.class);
        f.a("Container", p.class);
        f.a("WebBrowser", r.class);
        f.a("Button", f_2.class);
        f.a("CheckBox", k_2.class);
        // The fully qualified name is needed because the simple name r already refers to the
        // imported com.codename1.g.r, registered above as WebBrowser.
        f.a("Dialog", com.codename1.z.r.class);
        f.a("Tabs", av.class);
        f.a("TextField", ay.class);
        f.a("SpanButton", l.class);
        f.a("ShareButton", j.class);
        f.a("ImageViewer", c_2.class);
        // Written out in full because the simple name f refers to the imported
        // com.codename1.z.k.f.
        f.a("MediaPlayer", com.codename1.g.f.class);
        x f = null;
        // With autoLoadTheme false nothing is read and no theme is installed; a null res then goes
        // to the build-by-path branch below.
        if(autoLoadTheme) {
            // A res passed by the caller is never reloaded. Only a null res is read from resPath,
            // and resPath must then be non-null because endsWith is called on it.
            if(res == null) {
                try {
                    // A path ending in ".res" is read through e.d and prints the warning on every
                    // such call; any other path goes through e.c. The warning says only the path
                    // without the extension allows theme overlays.
                    if(resPath.endsWith(".res")) {
                        res = e.d(resPath);
                        System.out.println("Warning: you should construct the state machine without the .res extension to allow theme overlays");
                    }else{
                        res = e.c(resPath);
                    }
                } catch(IOException ioError) {
                    // A failed read is only printed; res stays null and execution continues.
                    ioError.printStackTrace();
                }
            }
            // This runs whether res came from the caller or was just loaded; a failed read
            // installs no theme.
            if(res != null) {
                applyTheme(res);
            }
        }
        // res is null here when autoLoadTheme was false and no resources were given, or when the
        // read above failed.
        if(res != null) {
            // resPath is passed on even when the caller supplied res, so it can be null here.
            c(resPath);
            a(res);
            // Overrides of onThemeLoaded run after c(resPath) and a(res) have been given the
            // resources.
            onThemeLoaded(res);
            // The explicit cast fixes which overload of a receives the null second argument.
            f = a(getMainFormName(), (com.codename1.z.m) null);
        } else {
            // The result of b is cast to x; a named form built as another type throws
            // ClassCastException here.
            f = (x)b(resPath, getMainFormName());
            // In this branch res is null, so onThemeLoaded receives c() instead.
            onThemeLoaded(c());
            
            // f(f) is the BeforeShow dispatcher f(x) below, and g(f) the Ready dispatcher
            // g(x). For a main form named "Main" this runs onMainBeforeShow, then f.cv(), then
            // onMainReady. The local variable f and the method f do not clash, since Java keeps
            // method and variable names apart.
            f(f);
            f.cv();
            g(f);
        }
        
        return f;
    }
    
    /**
     * This method returns the name of the main form
     * 
     * @return the name of the main form
     */
    protected String getMainFormName() {
        // The dispatchers below match the literal "Main", not this method's result. Overriding it
        // changes which form buildForm builds first, but not which of the ...Main callbacks fire.
        return "Main";
    }
    
    /**
     * Installs the first theme of the given resources, if they contain any
     * 
     * @param res the Resources file loaded
     */
    protected void applyTheme(e res) {
        // res must be non-null; it is dereferenced without a check.
        String[] themes = res.c();
        // A null or empty theme list installs nothing. With several themes only themes[0] is
        // installed and the rest are ignored.
        if(themes != null && themes.length > 0) {
            com.codename1.z.g.j.a().a(res.h(themes[0]));
        }
    }

    /**
    * A constructor that builds a form from a GUI Builder theme file
    *
    * @param resPath path to the resources file
    */
    public BaseStateMachine(String resPath) {
        // Same as passing null resources with autoLoadTheme true, so resPath must be non-null and
        // the first theme in the loaded file is installed.
        this(null, resPath, true);
    }
    
    
	/**
	 * Returns a reference to the Container VakitTablePlaceholder found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Container VakitTablePlaceholder or null if it is not found
	 */
	public p getVakitTablePlaceholder(n root) {
		// The cast accepts null, so a name that is not found returns null. A component found under
		// this name that is not a p throws ClassCastException. Every getter below follows the same
		// rule with its own type.
		return (p)a("VakitTablePlaceholder", root);
	}
                              
	/**
	 * Returns a reference to the Label CoordLabel found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Label CoordLabel or null if it is not found
	 */
	public ae getCoordLabel(n root) {
		return (ae)a("CoordLabel", root);
	}
                              
	/**
	 * Returns a reference to the Container PagesIndexContent found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Container PagesIndexContent or null if it is not found
	 */
	public p getPagesIndexContent(n root) {
		return (p)a("PagesIndexContent", root);
	}
                              
	/**
	 * Returns a reference to the EmbeddedContainer maghrib found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the EmbeddedContainer maghrib or null if it is not found
	 */
	public b_2 getMaghrib(n root) {
		return (b_2)a("maghrib", root);
	}
                              
	/**
	 * Returns a reference to the Label Arrow found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Label Arrow or null if it is not found
	 */
	public ae getArrow(n root) {
		return (ae)a("Arrow", root);
	}
                              
	/**
	 * Returns a reference to the Container ImageLabelArea found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Container ImageLabelArea or null if it is not found
	 */
	public p getImageLabelArea(n root) {
		return (p)a("ImageLabelArea", root);
	}
                              
	/**
	 * Returns a reference to the Tabs BooksPageTabs found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Tabs BooksPageTabs or null if it is not found
	 */
	public av getBooksPageTabs(n root) {
		return (av)a("BooksPageTabs", root);
	}
                              
	/**
	 * Returns a reference to the Container ScrollableEncloser found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Container ScrollableEncloser or null if it is not found
	 */
	public p getScrollableEncloser(n root) {
		return (p)a("ScrollableEncloser", root);
	}
                              
	/**
	 * Returns a reference to the TextArea Note found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the TextArea Note or null if it is not found
	 */
	public aw getNote(n root) {
		return (aw)a("Note", root);
	}
                              
	/**
	 * Returns a reference to the Label SajdahHintLabel found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Label SajdahHintLabel or null if it is not found
	 */
	public ae getSajdahHintLabel(n root) {
		return (ae)a("SajdahHintLabel", root);
	}
                              
	/**
	 * Returns a reference to the Button PlayIcon found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Button PlayIcon or null if it is not found
	 */
	public f_2 getPlayIcon(n root) {
		return (f_2)a("PlayIcon", root);
	}
                              
	/**
	 * Returns a reference to the EmbeddedContainer sunrise found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the EmbeddedContainer sunrise or null if it is not found
	 */
	public b_2 getSunrise(n root) {
		return (b_2)a("sunrise", root);
	}
                              
	/**
	 * Returns a reference to the Container AddVakitInfoBox found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Container AddVakitInfoBox or null if it is not found
	 */
	public p getAddVakitInfoBox(n root) {
		return (p)a("AddVakitInfoBox", root);
	}
                              
	/**
	 * Returns a reference to the Label LangSelectLabel found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Label LangSelectLabel or null if it is not found
	 */
	public ae getLangSelectLabel(n root) {
		return (ae)a("LangSelectLabel", root);
	}
                              
	/**
	 * Returns a reference to the Container PagesIndex found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Container PagesIndex or null if it is not found
	 */
	public p getPagesIndex(n root) {
		return (p)a("PagesIndex", root);
	}
                              
	/**
	 * Returns a reference to the TextArea CoachmarkInfo found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the TextArea CoachmarkInfo or null if it is not found
	 */
	public aw getCoachmarkInfo(n root) {
		return (aw)a("CoachmarkInfo", root);
	}
                              
	/**
	 * Returns a reference to the Container ResultContainer found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Container ResultContainer or null if it is not found
	 */
	public p getResultContainer(n root) {
		return (p)a("ResultContainer", root);
	}
                              
	/**
	 * Returns a reference to the Container CollectionView found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Container CollectionView or null if it is not found
	 */
	public p getCollectionView(n root) {
		return (p)a("CollectionView", root);
	}
                              
	/**
	 * Returns a reference to the Label SectionLabel found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Label SectionLabel or null if it is not found
	 */
	public ae getSectionLabel(n root) {
		return (ae)a("SectionLabel", root);
	}
                              
	/**
	 * Returns a reference to the Label SajdahHintSymbol found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Label SajdahHintSymbol or null if it is not found
	 */
	public ae getSajdahHintSymbol(n root) {
		return (ae)a("SajdahHintSymbol", root);
	}
                              
	/**
	 * Returns a reference to the Label CategoryAndDate found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Label CategoryAndDate or null if it is not found
	 */
	public ae getCategoryAndDate(n root) {
		return (ae)a("CategoryAndDate", root);
	}
                              
	/**
	 * Returns a reference to the Container ContentsOuterBox found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Container ContentsOuterBox or null if it is not found
	 */
	public p getContentsOuterBox(n root) {
		return (p)a("ContentsOuterBox", root);
	}
                              
	/**
	 * Returns a reference to the Component VakitPage found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Component VakitPage or null if it is not found
	 */
	public n getVakitPage(n root) {
		// There is no cast here; the component comes back as n whatever its concrete type, and the
		// same holds for the other getters that return n.
		return a("VakitPage", root);
	}
                              
	/**
	 * Returns a reference to the Label VakitName found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Label VakitName or null if it is not found
	 */
	public ae getVakitName(n root) {
		return (ae)a("VakitName", root);
	}
                              
	/**
	 * Returns a reference to the Label HeaderImage found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Label HeaderImage or null if it is not found
	 */
	public ae getHeaderImage(n root) {
		return (ae)a("HeaderImage", root);
	}
                              
	/**
	 * Returns a reference to the Label Separator found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Label Separator or null if it is not found
	 */
	public ae getSeparator(n root) {
		return (ae)a("Separator", root);
	}
                              
	/**
	 * Returns a reference to the MediaPlayer  found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the MediaPlayer  or null if it is not found
	 */
	public com.codename1.g.f getMediaPlayer(n root) {
		return (com.codename1.g.f)a("MediaPlayer", root);
	}
                              
	/**
	 * Returns a reference to the EmbeddedContainer asr found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the EmbeddedContainer asr or null if it is not found
	 */
	public b_2 getAsr(n root) {
		return (b_2)a("asr", root);
	}
                              
	/**
	 * Returns a reference to the Container CompassInfoArea found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Container CompassInfoArea or null if it is not found
	 */
	public p getCompassInfoArea(n root) {
		return (p)a("CompassInfoArea", root);
	}
                              
	/**
	 * Returns a reference to the Button ReadButton found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Button ReadButton or null if it is not found
	 */
	public f_2 getReadButton(n root) {
		return (f_2)a("ReadButton", root);
	}
                              
	/**
	 * Returns a reference to the EmbeddedContainer dhuhr found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the EmbeddedContainer dhuhr or null if it is not found
	 */
	public b_2 getDhuhr(n root) {
		return (b_2)a("dhuhr", root);
	}
                              
	/**
	 * Returns a reference to the ImageViewer Viewer found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the ImageViewer Viewer or null if it is not found
	 */
	public c_2 getViewer(n root) {
		return (c_2)a("Viewer", root);
	}
                              
	/**
	 * Returns a reference to the Button SpecialButton found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Button SpecialButton or null if it is not found
	 */
	public f_2 getSpecialButton(n root) {
		return (f_2)a("SpecialButton", root);
	}
                              
	/**
	 * Returns a reference to the Button ButtonQuran found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Button ButtonQuran or null if it is not found
	 */
	public f_2 getButtonQuran(n root) {
		return (f_2)a("ButtonQuran", root);
	}
                              
	/**
	 * Returns a reference to the Button ButtonEvrad found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Button ButtonEvrad or null if it is not found
	 */
	public f_2 getButtonEvrad(n root) {
		return (f_2)a("ButtonEvrad", root);
	}
                              
	/**
	 * Returns a reference to the Label DegreesLabel found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Label DegreesLabel or null if it is not found
	 */
	public ae getDegreesLabel(n root) {
		return (ae)a("DegreesLabel", root);
	}
                              
	/**
	 * Returns a reference to the TextArea CurrentLocationInfo found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the TextArea CurrentLocationInfo or null if it is not found
	 */
	public aw getCurrentLocationInfo(n root) {
		return (aw)a("CurrentLocationInfo", root);
	}
                              
	/**
	 * Returns a reference to the Button ButtonDE found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Button ButtonDE or null if it is not found
	 */
	public f_2 getButtonDE(n root) {
		return (f_2)a("ButtonDE", root);
	}
                              
	/**
	 * Returns a reference to the Container CurrentInfo found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Container CurrentInfo or null if it is not found
	 */
	public p getCurrentInfo(n root) {
		return (p)a("CurrentInfo", root);
	}
                              
	/**
	 * Returns a reference to the Container VakitOptionsBar found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Container VakitOptionsBar or null if it is not found
	 */
	public p getVakitOptionsBar(n root) {
		return (p)a("VakitOptionsBar", root);
	}
                              
	/**
	 * Returns a reference to the Button ButtonTR found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Button ButtonTR or null if it is not found
	 */
	public f_2 getButtonTR(n root) {
		return (f_2)a("ButtonTR", root);
	}
                              
	/**
	 * Returns a reference to the Tabs QuranTabs found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Tabs QuranTabs or null if it is not found
	 */
	public av getQuranTabs(n root) {
		return (av)a("QuranTabs", root);
	}
                              
	/**
	 * Returns a reference to the CheckBox CheckBox found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the CheckBox CheckBox or null if it is not found
	 */
	public k_2 getCheckBox(n root) {
		return (k_2)a("CheckBox", root);
	}
                              
	/**
	 * Returns a reference to the Label RemainingTime found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Label RemainingTime or null if it is not found
	 */
	public ae getRemainingTime(n root) {
		return (ae)a("RemainingTime", root);
	}
                              
	/**
	 * Returns a reference to the Label Time found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Label Time or null if it is not found
	 */
	public ae getTime(n root) {
		return (ae)a("Time", root);
	}
                              
	/**
	 * Returns a reference to the TextArea MediaLabel found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the TextArea MediaLabel or null if it is not found
	 */
	public aw getMediaLabel(n root) {
		return (aw)a("MediaLabel", root);
	}
                              
	/**
	 * Returns a reference to the Container VakitInfoPage found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Container VakitInfoPage or null if it is not found
	 */
	public p getVakitInfoPage(n root) {
		return (p)a("VakitInfoPage", root);
	}
                              
	/**
	 * Returns a reference to the Label VakitTime found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Label VakitTime or null if it is not found
	 */
	public ae getVakitTime(n root) {
		return (ae)a("VakitTime", root);
	}
                              
	/**
	 * Returns a reference to the EmbeddedContainer ishaa found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the EmbeddedContainer ishaa or null if it is not found
	 */
	public b_2 getIshaa(n root) {
		return (b_2)a("ishaa", root);
	}
                              
	/**
	 * Returns a reference to the Component Title found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Component Title or null if it is not found
	 */
	public n getTitle(n root) {
		return a("Title", root);
	}
                              
	/**
	 * Returns a reference to the Tabs HomeSubViews found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Tabs HomeSubViews or null if it is not found
	 */
	public av getHomeSubViews(n root) {
		return (av)a("HomeSubViews", root);
	}
                              
	/**
	 * Returns a reference to the Container BannerHolder found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Container BannerHolder or null if it is not found
	 */
	public p getBannerHolder(n root) {
		return (p)a("BannerHolder", root);
	}
                              
	/**
	 * Returns a reference to the Component HomePage found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Component HomePage or null if it is not found
	 */
	public n getHomePage(n root) {
		return a("HomePage", root);
	}
                              
	/**
	 * Returns a reference to the Label TimeHeaderLabel found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Label TimeHeaderLabel or null if it is not found
	 */
	public ae getTimeHeaderLabel(n root) {
		return (ae)a("TimeHeaderLabel", root);
	}
                              
	/**
	 * Returns a reference to the Component MapPage found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Component MapPage or null if it is not found
	 */
	public n getMapPage(n root) {
		return a("MapPage", root);
	}
                              
	/**
	 * Returns a reference to the Container ArticleGallery found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Container ArticleGallery or null if it is not found
	 */
	public p getArticleGallery(n root) {
		return (p)a("ArticleGallery", root);
	}
                              
	/**
	 * Returns a reference to the Label ImportantDate found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Label ImportantDate or null if it is not found
	 */
	public ae getImportantDate(n root) {
		return (ae)a("ImportantDate", root);
	}
                              
	/**
	 * Returns a reference to the Label CurrentSureLabel found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Label CurrentSureLabel or null if it is not found
	 */
	public ae getCurrentSureLabel(n root) {
		return (ae)a("CurrentSureLabel", root);
	}
                              
	/**
	 * Returns a reference to the Component BooksPage found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Component BooksPage or null if it is not found
	 */
	public n getBooksPage(n root) {
		return a("BooksPage", root);
	}
                              
	/**
	 * Returns a reference to the Label WhiteArrow found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Label WhiteArrow or null if it is not found
	 */
	public ae getWhiteArrow(n root) {
		return (ae)a("WhiteArrow", root);
	}
                              
	/**
	 * Returns a reference to the ImageViewer QuranViewer found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the ImageViewer QuranViewer or null if it is not found
	 */
	public c_2 getQuranViewer(n root) {
		return (c_2)a("QuranViewer", root);
	}
                              
	/**
	 * Returns a reference to the Container ThumbnailArea found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Container ThumbnailArea or null if it is not found
	 */
	public p getThumbnailArea(n root) {
		return (p)a("ThumbnailArea", root);
	}
                              
	/**
	 * Returns a reference to the WebBrowser ArticleContentView found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the WebBrowser ArticleContentView or null if it is not found
	 */
	public r getArticleContentView(n root) {
		return (r)a("ArticleContentView", root);
	}
                              
	/**
	 * Returns a reference to the Button ArticleImage found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Button ArticleImage or null if it is not found
	 */
	public f_2 getArticleImage(n root) {
		return (f_2)a("ArticleImage", root);
	}
                              
	/**
	 * Returns a reference to the Button VakitLocation found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Button VakitLocation or null if it is not found
	 */
	public f_2 getVakitLocation(n root) {
		return (f_2)a("VakitLocation", root);
	}
                              
	/**
	 * Returns a reference to the Button LinkOfProducer found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Button LinkOfProducer or null if it is not found
	 */
	public f_2 getLinkOfProducer(n root) {
		return (f_2)a("LinkOfProducer", root);
	}
                              
	/**
	 * Returns a reference to the Tabs VakitSubViews found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Tabs VakitSubViews or null if it is not found
	 */
	public av getVakitSubViews(n root) {
		return (av)a("VakitSubViews", root);
	}
                              
	/**
	 * Returns a reference to the Button VakitBannerButton found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Button VakitBannerButton or null if it is not found
	 */
	public f_2 getVakitBannerButton(n root) {
		return (f_2)a("VakitBannerButton", root);
	}
                              
	/**
	 * Returns a reference to the Label PageNumberLabel found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Label PageNumberLabel or null if it is not found
	 */
	public ae getPageNumberLabel(n root) {
		return (ae)a("PageNumberLabel", root);
	}
                              
	/**
	 * Returns a reference to the Component QuranPage found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Component QuranPage or null if it is not found
	 */
	public n getQuranPage(n root) {
		return a("QuranPage", root);
	}
                              
	/**
	 * Returns a reference to the Button ButtonVerses found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Button ButtonVerses or null if it is not found
	 */
	public f_2 getButtonVerses(n root) {
		return (f_2)a("ButtonVerses", root);
	}
                              
	/**
	 * Returns a reference to the RadioButton SelectCityButton found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the RadioButton SelectCityButton or null if it is not found
	 */
	public ao getSelectCityButton(n root) {
		return (ao)a("SelectCityButton", root);
	}
                              
	/**
	 * Returns a reference to the Label Text found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Label Text or null if it is not found
	 */
	public ae getText(n root) {
		return (ae)a("Text", root);
	}
                              
	/**
	 * Returns a reference to the EmbeddedContainer fajr found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the EmbeddedContainer fajr or null if it is not found
	 */
	public b_2 getFajr(n root) {
		return (b_2)a("fajr", root);
	}
                              
	/**
	 * Returns a reference to the CheckBox AlarmSwitch found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the CheckBox AlarmSwitch or null if it is not found
	 */
	public k_2 getAlarmSwitch(n root) {
		return (k_2)a("AlarmSwitch", root);
	}
                              
	/**
	 * Returns a reference to the Component MediaPage found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Component MediaPage or null if it is not found
	 */
	public n getMediaPage(n root) {
		return a("MediaPage", root);
	}
                              
	/**
	 * Returns a reference to the Label TimeHeaderIcon found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Label TimeHeaderIcon or null if it is not found
	 */
	public ae getTimeHeaderIcon(n root) {
		return (ae)a("TimeHeaderIcon", root);
	}
                              
	/**
	 * Returns a reference to the EmbeddedContainer EmbeddedQuranView found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the EmbeddedContainer EmbeddedQuranView or null if it is not found
	 */
	public b_2 getEmbeddedQuranView(n root) {
		return (b_2)a("EmbeddedQuranView", root);
	}
                              
	/**
	 * Returns a reference to the Container CurrentVakitBox found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Container CurrentVakitBox or null if it is not found
	 */
	public p getCurrentVakitBox(n root) {
		return (p)a("CurrentVakitBox", root);
	}
                              
	/**
	 * Returns a reference to the TextArea VersionLabel found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the TextArea VersionLabel or null if it is not found
	 */
	public aw getVersionLabel(n root) {
		return (aw)a("VersionLabel", root);
	}
                              
	/**
	 * Returns a reference to the Component AboutUsPage found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Component AboutUsPage or null if it is not found
	 */
	public n getAboutUsPage(n root) {
		return a("AboutUsPage", root);
	}
                              
	/**
	 * Returns a reference to the Button ButtonHadiths found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Button ButtonHadiths or null if it is not found
	 */
	public f_2 getButtonHadiths(n root) {
		return (f_2)a("ButtonHadiths", root);
	}
                              
	/**
	 * Returns a reference to the Container NewsContainer found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Container NewsContainer or null if it is not found
	 */
	public p getNewsContainer(n root) {
		return (p)a("NewsContainer", root);
	}
                              
	/**
	 * Returns a reference to the ShareButton ShareButton found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the ShareButton ShareButton or null if it is not found
	 */
	public j getShareButton(n root) {
		return (j)a("ShareButton", root);
	}
                              
	/**
	 * Returns a reference to the Label CurrentDate found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Label CurrentDate or null if it is not found
	 */
	public ae getCurrentDate(n root) {
		return (ae)a("CurrentDate", root);
	}
                              
	/**
	 * Returns a reference to the Component EvradPage found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Component EvradPage or null if it is not found
	 */
	public n getEvradPage(n root) {
		return a("EvradPage", root);
	}
                              
	/**
	 * Returns a reference to the Container TimeHeader found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Container TimeHeader or null if it is not found
	 */
	public p getTimeHeader(n root) {
		return (p)a("TimeHeader", root);
	}
                              
	/**
	 * Returns a reference to the Container Content found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Container Content or null if it is not found
	 */
	public p getContent(n root) {
		return (p)a("Content", root);
	}
                              
	/**
	 * Returns a reference to the Tabs Tabs found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Tabs Tabs or null if it is not found
	 */
	public av getTabs(n root) {
		return (av)a("Tabs", root);
	}
                              
	/**
	 * Returns a reference to the RadioButton SelectListButton found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the RadioButton SelectListButton or null if it is not found
	 */
	public ao getSelectListButton(n root) {
		return (ao)a("SelectListButton", root);
	}
                              
	/**
	 * Returns a reference to the Container DescriptionArea found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Container DescriptionArea or null if it is not found
	 */
	public p getDescriptionArea(n root) {
		return (p)a("DescriptionArea", root);
	}
                              
	/**
	 * Returns a reference to the SpanLabel Message found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the SpanLabel Message or null if it is not found
	 */
	public m getMessage(n root) {
		return (m)a("Message", root);
	}
                              
	/**
	 * Returns a reference to the Label LabelToRT found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Label LabelToRT or null if it is not found
	 */
	public ae getLabelToRT(n root) {
		return (ae)a("LabelToRT", root);
	}
                              
	/**
	 * Returns a reference to the Button ButtonYoungvird found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Button ButtonYoungvird or null if it is not found
	 */
	public f_2 getButtonYoungvird(n root) {
		return (f_2)a("ButtonYoungvird", root);
	}
                              
	/**
	 * Returns a reference to the Button VideoButton found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Button VideoButton or null if it is not found
	 */
	public f_2 getVideoButton(n root) {
		return (f_2)a("VideoButton", root);
	}
                              
	/**
	 * Returns a reference to the Button AbortButton found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Button AbortButton or null if it is not found
	 */
	public f_2 getAbortButton(n root) {
		return (f_2)a("AbortButton", root);
	}
                              
	/**
	 * Returns a reference to the Container CompassArea found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Container CompassArea or null if it is not found
	 */
	public p getCompassArea(n root) {
		return (p)a("CompassArea", root);
	}
                              
	/**
	 * Returns a reference to the EmbeddedContainer VakitBannerTakvim found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the EmbeddedContainer VakitBannerTakvim or null if it is not found
	 */
	public b_2 getVakitBannerTakvim(n root) {
		return (b_2)a("VakitBannerTakvim", root);
	}
                              
	/**
	 * Returns a reference to the SpanButton AlarmSettingsButton found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the SpanButton AlarmSettingsButton or null if it is not found
	 */
	public l getAlarmSettingsButton(n root) {
		return (l)a("AlarmSettingsButton", root);
	}
                              
	/**
	 * Returns a reference to the Container LocationSelectionPage found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Container LocationSelectionPage or null if it is not found
	 */
	public p getLocationSelectionPage(n root) {
		return (p)a("LocationSelectionPage", root);
	}
                              
	/**
	 * Returns a reference to the Component CompassPage found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Component CompassPage or null if it is not found
	 */
	public n getCompassPage(n root) {
		return a("CompassPage", root);
	}
                              
	/**
	 * Returns a reference to the TextField SearchField found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the TextField SearchField or null if it is not found
	 */
	public ay getSearchField(n root) {
		return (ay)a("SearchField", root);
	}
                              
	/**
	 * Returns a reference to the EmbeddedContainer GencPage found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the EmbeddedContainer GencPage or null if it is not found
	 */
	public b_2 getGencPage(n root) {
		return (b_2)a("GencPage", root);
	}
                              
	/**
	 * Returns a reference to the Label TargetElementPainting found within 
	 * the specified root Component.
	 *
	 * @param root the root Container from which the Component is searched
	 * @return a reference to the Label TargetElementPainting or null if it is not found
	 */
	public ae getTargetElementPainting(n root) {
		return (ae)a("TargetElementPainting", root);
	}
                              
	/**
	 * {@inheritDoc}
	 */
    @Override
    protected void e(x f) {
        // Each check compares f.bM() with a fixed name, with the literal first, so a form whose
        // name is null matches nothing. The names are distinct, so at most one Exit callback runs
        // per call; an unknown name returns without running one.
        if("MediaEntry".equals(f.bM())) {
            onMediaEntryExit(f);
            // The reset runs only after the callback returns; if the callback throws,
            // dispatchTarget keeps its previous value.
            dispatchTarget = null;
            return;
        }
        if("CoachmarkOverlay".equals(f.bM())) {
            onCoachmarkOverlayExit(f);
            dispatchTarget = null;
            return;
        }
        if("VakitBanner".equals(f.bM())) {
            onVakitBannerExit(f);
            dispatchTarget = null;
            return;
        }
        if("VakitAlarmSetterView".equals(f.bM())) {
            onVakitAlarmSetterViewExit(f);
            dispatchTarget = null;
            return;
        }
        if("VakitPage".equals(f.bM())) {
            onVakitPageExit(f);
            dispatchTarget = null;
            return;
        }
        if("SearchTemplate".equals(f.bM())) {
            onSearchTemplateExit(f);
            dispatchTarget = null;
            return;
        }
        if("LocationEntry".equals(f.bM())) {
            onLocationEntryExit(f);
            dispatchTarget = null;
            return;
        }
        if("VakitTable".equals(f.bM())) {
            onVakitTableExit(f);
            dispatchTarget = null;
            return;
        }
        if("IntroAdView".equals(f.bM())) {
            onIntroAdViewExit(f);
            dispatchTarget = null;
            return;
        }
        if("CityListEntry".equals(f.bM())) {
            onCityListEntryExit(f);
            dispatchTarget = null;
            return;
        }
        if("VideoPlayerForm".equals(f.bM())) {
            onVideoPlayerFormExit(f);
            dispatchTarget = null;
            return;
        }
        if("MosqueListEntry".equals(f.bM())) {
            onMosqueListEntryExit(f);
            dispatchTarget = null;
            return;
        }
        if("IntroLangSelect".equals(f.bM())) {
            onIntroLangSelectExit(f);
            dispatchTarget = null;
            return;
        }
        if("HomePage".equals(f.bM())) {
            onHomePageExit(f);
            dispatchTarget = null;
            return;
        }
        if("SimplePage".equals(f.bM())) {
            onSimplePageExit(f);
            dispatchTarget = null;
            return;
        }
        if("MapPage".equals(f.bM())) {
            onMapPageExit(f);
            dispatchTarget = null;
            return;
        }
        if("BooksPage".equals(f.bM())) {
            onBooksPageExit(f);
            dispatchTarget = null;
            return;
        }
        if("MapPageLegacy".equals(f.bM())) {
            onMapPageLegacyExit(f);
            dispatchTarget = null;
            return;
        }
        if("TakvimDayNote".equals(f.bM())) {
            onTakvimDayNoteExit(f);
            dispatchTarget = null;
            return;
        }
        if("InfoBox".equals(f.bM())) {
            onInfoBoxExit(f);
            dispatchTarget = null;
            return;
        }
        if("VakitToday".equals(f.bM())) {
            onVakitTodayExit(f);
            dispatchTarget = null;
            return;
        }
        if("VakitAlarmRow".equals(f.bM())) {
            onVakitAlarmRowExit(f);
            dispatchTarget = null;
            return;
        }
        if("QuranPage".equals(f.bM())) {
            onQuranPageExit(f);
            dispatchTarget = null;
            return;
        }
        if("SectionSelectionView".equals(f.bM())) {
            onSectionSelectionViewExit(f);
            dispatchTarget = null;
            return;
        }
        if("SearchWithScrollbarTemplate".equals(f.bM())) {
            onSearchWithScrollbarTemplateExit(f);
            dispatchTarget = null;
            return;
        }
        if("QuranView".equals(f.bM())) {
            onQuranViewExit(f);
            dispatchTarget = null;
            return;
        }
        if("MediaPage".equals(f.bM())) {
            onMediaPageExit(f);
            dispatchTarget = null;
            return;
        }
        if("AboutUsPage".equals(f.bM())) {
            onAboutUsPageExit(f);
            dispatchTarget = null;
            return;
        }
        if("BookIndexButton".equals(f.bM())) {
            onBookIndexButtonExit(f);
            dispatchTarget = null;
            return;
        }
        if("VakitTodayAtom".equals(f.bM())) {
            onVakitTodayAtomExit(f);
            dispatchTarget = null;
            return;
        }
        if("EvradPage".equals(f.bM())) {
            onEvradPageExit(f);
            dispatchTarget = null;
            return;
        }
        if("ArticleEntry".equals(f.bM())) {
            onArticleEntryExit(f);
            dispatchTarget = null;
            return;
        }
        if("CompassPage".equals(f.bM())) {
            onCompassPageExit(f);
            dispatchTarget = null;
            return;
        }
        // Keyed on the literal "Main", not on getMainFormName(), so a renamed main form does not
        // trigger onMainExit.
        if("Main".equals(f.bM())) {
            onMainExit(f);
            dispatchTarget = null;
            return;
        }
    }

    /**
     * MediaEntry Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onMediaEntryExit(x f) {
        
    }
    /**
     * CoachmarkOverlay Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onCoachmarkOverlayExit(x f) {
        
    }
    /**
     * VakitBanner Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onVakitBannerExit(x f) {
        
    }
    /**
     * VakitAlarmSetterView Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onVakitAlarmSetterViewExit(x f) {
        
    }
    /**
     * VakitPage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onVakitPageExit(x f) {
        
    }
    /**
     * SearchTemplate Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onSearchTemplateExit(x f) {
        
    }
    /**
     * LocationEntry Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onLocationEntryExit(x f) {
        
    }
    /**
     * VakitTable Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onVakitTableExit(x f) {
        
    }
    /**
     * IntroAdView Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onIntroAdViewExit(x f) {
        
    }
    /**
     * CityListEntry Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onCityListEntryExit(x f) {
        
    }
    /**
     * VideoPlayerForm Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onVideoPlayerFormExit(x f) {
        
    }
    /**
     * MosqueListEntry Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onMosqueListEntryExit(x f) {
        
    }
    /**
     * IntroLangSelect Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onIntroLangSelectExit(x f) {
        
    }
    /**
     * HomePage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onHomePageExit(x f) {
        
    }
    /**
     * SimplePage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onSimplePageExit(x f) {
        
    }
    /**
     * MapPage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onMapPageExit(x f) {
        
    }
    /**
     * BooksPage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onBooksPageExit(x f) {
        
    }
    /**
     * MapPageLegacy Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onMapPageLegacyExit(x f) {
        
    }
    /**
     * TakvimDayNote Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onTakvimDayNoteExit(x f) {
        
    }
    /**
     * InfoBox Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onInfoBoxExit(x f) {
        
    }
    /**
     * VakitToday Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onVakitTodayExit(x f) {
        
    }
    /**
     * VakitAlarmRow Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onVakitAlarmRowExit(x f) {
        
    }
    /**
     * QuranPage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onQuranPageExit(x f) {
        
    }
    /**
     * SectionSelectionView Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onSectionSelectionViewExit(x f) {
        
    }
    /**
     * SearchWithScrollbarTemplate Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onSearchWithScrollbarTemplateExit(x f) {
        
    }
    /**
     * QuranView Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onQuranViewExit(x f) {
        
    }
    /**
     * MediaPage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onMediaPageExit(x f) {
        
    }
    /**
     * AboutUsPage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onAboutUsPageExit(x f) {
        
    }
    /**
     * BookIndexButton Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onBookIndexButtonExit(x f) {
        
    }
    /**
     * VakitTodayAtom Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onVakitTodayAtomExit(x f) {
        
    }
    /**
     * EvradPage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onEvradPageExit(x f) {
        
    }
    /**
     * ArticleEntry Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onArticleEntryExit(x f) {
        
    }
    /**
     * CompassPage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onCompassPageExit(x f) {
        
    }
    /**
     * Main Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onMainExit(x f) {
        
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected void f(x f) {
        // dispatchTarget holds f while the matched BeforeShow callback runs and is cleared once it
        // returns. buildForm calls this dispatcher directly when it builds from resPath.
        dispatchTarget = f;
        // The same matching rule applies as in e(x): literal first, distinct names, at most one
        // callback per call.
        if("MediaEntry".equals(f.bM())) {
            onMediaEntryBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("CoachmarkOverlay".equals(f.bM())) {
            onCoachmarkOverlayBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("VakitBanner".equals(f.bM())) {
            onVakitBannerBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("VakitAlarmSetterView".equals(f.bM())) {
            onVakitAlarmSetterViewBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("VakitPage".equals(f.bM())) {
            onVakitPageBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("SearchTemplate".equals(f.bM())) {
            onSearchTemplateBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("LocationEntry".equals(f.bM())) {
            onLocationEntryBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("VakitTable".equals(f.bM())) {
            onVakitTableBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("IntroAdView".equals(f.bM())) {
            onIntroAdViewBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("CityListEntry".equals(f.bM())) {
            onCityListEntryBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("VideoPlayerForm".equals(f.bM())) {
            onVideoPlayerFormBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("MosqueListEntry".equals(f.bM())) {
            onMosqueListEntryBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("IntroLangSelect".equals(f.bM())) {
            onIntroLangSelectBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("HomePage".equals(f.bM())) {
            onHomePageBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("SimplePage".equals(f.bM())) {
            onSimplePageBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("MapPage".equals(f.bM())) {
            onMapPageBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("BooksPage".equals(f.bM())) {
            onBooksPageBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("MapPageLegacy".equals(f.bM())) {
            onMapPageLegacyBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("TakvimDayNote".equals(f.bM())) {
            onTakvimDayNoteBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("InfoBox".equals(f.bM())) {
            onInfoBoxBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("VakitToday".equals(f.bM())) {
            onVakitTodayBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("VakitAlarmRow".equals(f.bM())) {
            onVakitAlarmRowBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("QuranPage".equals(f.bM())) {
            onQuranPageBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("SectionSelectionView".equals(f.bM())) {
            onSectionSelectionViewBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("SearchWithScrollbarTemplate".equals(f.bM())) {
            onSearchWithScrollbarTemplateBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("QuranView".equals(f.bM())) {
            onQuranViewBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("MediaPage".equals(f.bM())) {
            onMediaPageBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("AboutUsPage".equals(f.bM())) {
            onAboutUsPageBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("BookIndexButton".equals(f.bM())) {
            onBookIndexButtonBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("VakitTodayAtom".equals(f.bM())) {
            onVakitTodayAtomBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("EvradPage".equals(f.bM())) {
            onEvradPageBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("ArticleEntry".equals(f.bM())) {
            onArticleEntryBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("CompassPage".equals(f.bM())) {
            onCompassPageBeforeShow(f);
            dispatchTarget = null;
            return;
        }
        if("Main".equals(f.bM())) {
            onMainBeforeShow(f);
            dispatchTarget = null;
            return;
        }
    }

    /**
     * MediaEntry Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onMediaEntryBeforeShow(x f) {
        
    }
    /**
     * CoachmarkOverlay Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onCoachmarkOverlayBeforeShow(x f) {
        
    }
    /**
     * VakitBanner Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onVakitBannerBeforeShow(x f) {
        
    }
    /**
     * VakitAlarmSetterView Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onVakitAlarmSetterViewBeforeShow(x f) {
        
    }
    /**
     * VakitPage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onVakitPageBeforeShow(x f) {
        
    }
    /**
     * SearchTemplate Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onSearchTemplateBeforeShow(x f) {
        
    }
    /**
     * LocationEntry Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onLocationEntryBeforeShow(x f) {
        
    }
    /**
     * VakitTable Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onVakitTableBeforeShow(x f) {
        
    }
    /**
     * IntroAdView Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onIntroAdViewBeforeShow(x f) {
        
    }
    /**
     * CityListEntry Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onCityListEntryBeforeShow(x f) {
        
    }
    /**
     * VideoPlayerForm Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onVideoPlayerFormBeforeShow(x f) {
        
    }
    /**
     * MosqueListEntry Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onMosqueListEntryBeforeShow(x f) {
        
    }
    /**
     * IntroLangSelect Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onIntroLangSelectBeforeShow(x f) {
        
    }
    /**
     * HomePage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onHomePageBeforeShow(x f) {
        
    }
    /**
     * SimplePage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onSimplePageBeforeShow(x f) {
        
    }
    /**
     * MapPage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onMapPageBeforeShow(x f) {
        
    }
    /**
     * BooksPage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onBooksPageBeforeShow(x f) {
        
    }
    /**
     * MapPageLegacy Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onMapPageLegacyBeforeShow(x f) {
        
    }
    /**
     * TakvimDayNote Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onTakvimDayNoteBeforeShow(x f) {
        
    }
    /**
     * InfoBox Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onInfoBoxBeforeShow(x f) {
        
    }
    /**
     * VakitToday Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onVakitTodayBeforeShow(x f) {
        
    }
    /**
     * VakitAlarmRow Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onVakitAlarmRowBeforeShow(x f) {
        
    }
    /**
     * QuranPage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onQuranPageBeforeShow(x f) {
        
    }
    /**
     * SectionSelectionView Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onSectionSelectionViewBeforeShow(x f) {
        
    }
    /**
     * SearchWithScrollbarTemplate Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onSearchWithScrollbarTemplateBeforeShow(x f) {
        
    }
    /**
     * QuranView Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onQuranViewBeforeShow(x f) {
        
    }
    /**
     * MediaPage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onMediaPageBeforeShow(x f) {
        
    }
    /**
     * AboutUsPage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onAboutUsPageBeforeShow(x f) {
        
    }
    /**
     * BookIndexButton Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onBookIndexButtonBeforeShow(x f) {
        
    }
    /**
     * VakitTodayAtom Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onVakitTodayAtomBeforeShow(x f) {
        
    }
    /**
     * EvradPage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onEvradPageBeforeShow(x f) {
        
    }
    /**
     * ArticleEntry Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onArticleEntryBeforeShow(x f) {
        
    }
    /**
     * CompassPage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onCompassPageBeforeShow(x f) {
        
    }
    /**
     * Main Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onMainBeforeShow(x f) {
        
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected void b(p c) {
        // dispatchTarget holds c while the matched ContainerBuild callback runs and is cleared
        // once it returns.
        dispatchTarget = c;
        if("MediaEntry".equals(c.bM())) {
            onMediaEntryContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("CoachmarkOverlay".equals(c.bM())) {
            onCoachmarkOverlayContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("VakitBanner".equals(c.bM())) {
            onVakitBannerContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("VakitAlarmSetterView".equals(c.bM())) {
            onVakitAlarmSetterViewContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("VakitPage".equals(c.bM())) {
            onVakitPageContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("SearchTemplate".equals(c.bM())) {
            onSearchTemplateContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("LocationEntry".equals(c.bM())) {
            onLocationEntryContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("VakitTable".equals(c.bM())) {
            onVakitTableContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("IntroAdView".equals(c.bM())) {
            onIntroAdViewContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("CityListEntry".equals(c.bM())) {
            onCityListEntryContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("VideoPlayerForm".equals(c.bM())) {
            onVideoPlayerFormContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("MosqueListEntry".equals(c.bM())) {
            onMosqueListEntryContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("IntroLangSelect".equals(c.bM())) {
            onIntroLangSelectContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("HomePage".equals(c.bM())) {
            onHomePageContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("SimplePage".equals(c.bM())) {
            onSimplePageContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("MapPage".equals(c.bM())) {
            onMapPageContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("BooksPage".equals(c.bM())) {
            onBooksPageContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("MapPageLegacy".equals(c.bM())) {
            onMapPageLegacyContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("TakvimDayNote".equals(c.bM())) {
            onTakvimDayNoteContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("InfoBox".equals(c.bM())) {
            onInfoBoxContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("VakitToday".equals(c.bM())) {
            onVakitTodayContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("VakitAlarmRow".equals(c.bM())) {
            onVakitAlarmRowContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("QuranPage".equals(c.bM())) {
            onQuranPageContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("SectionSelectionView".equals(c.bM())) {
            onSectionSelectionViewContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("SearchWithScrollbarTemplate".equals(c.bM())) {
            onSearchWithScrollbarTemplateContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("QuranView".equals(c.bM())) {
            onQuranViewContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("MediaPage".equals(c.bM())) {
            onMediaPageContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("AboutUsPage".equals(c.bM())) {
            onAboutUsPageContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("BookIndexButton".equals(c.bM())) {
            onBookIndexButtonContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("VakitTodayAtom".equals(c.bM())) {
            onVakitTodayAtomContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("EvradPage".equals(c.bM())) {
            onEvradPageContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("ArticleEntry".equals(c.bM())) {
            onArticleEntryContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("CompassPage".equals(c.bM())) {
            onCompassPageContainerBuild(c);
            dispatchTarget = null;
            return;
        }
        if("Main".equals(c.bM())) {
            onMainContainerBuild(c);
            dispatchTarget = null;
            return;
        }
    }

    /**
     * MediaEntry Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onMediaEntryContainerBuild(p c) {
        
    }
    /**
     * CoachmarkOverlay Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onCoachmarkOverlayContainerBuild(p c) {
        
    }
    /**
     * VakitBanner Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onVakitBannerContainerBuild(p c) {
        
    }
    /**
     * VakitAlarmSetterView Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onVakitAlarmSetterViewContainerBuild(p c) {
        
    }
    /**
     * VakitPage Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onVakitPageContainerBuild(p c) {
        
    }
    /**
     * SearchTemplate Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onSearchTemplateContainerBuild(p c) {
        
    }
    /**
     * LocationEntry Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onLocationEntryContainerBuild(p c) {
        
    }
    /**
     * VakitTable Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onVakitTableContainerBuild(p c) {
        
    }
    /**
     * IntroAdView Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onIntroAdViewContainerBuild(p c) {
        
    }
    /**
     * CityListEntry Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onCityListEntryContainerBuild(p c) {
        
    }
    /**
     * VideoPlayerForm Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onVideoPlayerFormContainerBuild(p c) {
        
    }
    /**
     * MosqueListEntry Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onMosqueListEntryContainerBuild(p c) {
        
    }
    /**
     * IntroLangSelect Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onIntroLangSelectContainerBuild(p c) {
        
    }
    /**
     * HomePage Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onHomePageContainerBuild(p c) {
        
    }
    /**
     * SimplePage Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onSimplePageContainerBuild(p c) {
        
    }
    /**
     * MapPage Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onMapPageContainerBuild(p c) {
        
    }
    /**
     * BooksPage Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onBooksPageContainerBuild(p c) {
        
    }
    /**
     * MapPageLegacy Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onMapPageLegacyContainerBuild(p c) {
        
    }
    /**
     * TakvimDayNote Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onTakvimDayNoteContainerBuild(p c) {
        
    }
    /**
     * InfoBox Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onInfoBoxContainerBuild(p c) {
        
    }
    /**
     * VakitToday Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onVakitTodayContainerBuild(p c) {
        
    }
    /**
     * VakitAlarmRow Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onVakitAlarmRowContainerBuild(p c) {
        
    }
    /**
     * QuranPage Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onQuranPageContainerBuild(p c) {
        
    }
    /**
     * SectionSelectionView Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onSectionSelectionViewContainerBuild(p c) {
        
    }
    /**
     * SearchWithScrollbarTemplate Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onSearchWithScrollbarTemplateContainerBuild(p c) {
        
    }
    /**
     * QuranView Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onQuranViewContainerBuild(p c) {
        
    }
    /**
     * MediaPage Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onMediaPageContainerBuild(p c) {
        
    }
    /**
     * AboutUsPage Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onAboutUsPageContainerBuild(p c) {
        
    }
    /**
     * BookIndexButton Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onBookIndexButtonContainerBuild(p c) {
        
    }
    /**
     * VakitTodayAtom Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onVakitTodayAtomContainerBuild(p c) {
        
    }
    /**
     * EvradPage Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onEvradPageContainerBuild(p c) {
        
    }
    /**
     * ArticleEntry Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onArticleEntryContainerBuild(p c) {
        
    }
    /**
     * CompassPage Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onCompassPageContainerBuild(p c) {
        
    }
    /**
     * Main Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onMainContainerBuild(p c) {
        
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected void g(x f) {
        // Unlike f(x) and b(p), this does not set dispatchTarget first; after a matched Ready
        // callback it is null whatever it held before. buildForm calls this dispatcher directly
        // when it builds from resPath.
        if("MediaEntry".equals(f.bM())) {
            onMediaEntryReady(f);
            dispatchTarget = null;
            return;
        }
        if("CoachmarkOverlay".equals(f.bM())) {
            onCoachmarkOverlayReady(f);
            dispatchTarget = null;
            return;
        }
        if("VakitBanner".equals(f.bM())) {
            onVakitBannerReady(f);
            dispatchTarget = null;
            return;
        }
        if("VakitAlarmSetterView".equals(f.bM())) {
            onVakitAlarmSetterViewReady(f);
            dispatchTarget = null;
            return;
        }
        if("VakitPage".equals(f.bM())) {
            onVakitPageReady(f);
            dispatchTarget = null;
            return;
        }
        if("SearchTemplate".equals(f.bM())) {
            onSearchTemplateReady(f);
            dispatchTarget = null;
            return;
        }
        if("LocationEntry".equals(f.bM())) {
            onLocationEntryReady(f);
            dispatchTarget = null;
            return;
        }
        if("VakitTable".equals(f.bM())) {
            onVakitTableReady(f);
            dispatchTarget = null;
            return;
        }
        if("IntroAdView".equals(f.bM())) {
            onIntroAdViewReady(f);
            dispatchTarget = null;
            return;
        }
        if("CityListEntry".equals(f.bM())) {
            onCityListEntryReady(f);
            dispatchTarget = null;
            return;
        }
        if("VideoPlayerForm".equals(f.bM())) {
            onVideoPlayerFormReady(f);
            dispatchTarget = null;
            return;
        }
        if("MosqueListEntry".equals(f.bM())) {
            onMosqueListEntryReady(f);
            dispatchTarget = null;
            return;
        }
        if("IntroLangSelect".equals(f.bM())) {
            onIntroLangSelectReady(f);
            dispatchTarget = null;
            return;
        }
        if("HomePage".equals(f.bM())) {
            onHomePageReady(f);
            dispatchTarget = null;
            return;
        }
        if("SimplePage".equals(f.bM())) {
            onSimplePageReady(f);
            dispatchTarget = null;
            return;
        }
        if("MapPage".equals(f.bM())) {
            onMapPageReady(f);
            dispatchTarget = null;
            return;
        }
        if("BooksPage".equals(f.bM())) {
            onBooksPageReady(f);
            dispatchTarget = null;
            return;
        }
        if("MapPageLegacy".equals(f.bM())) {
            onMapPageLegacyReady(f);
            dispatchTarget = null;
            return;
        }
        if("TakvimDayNote".equals(f.bM())) {
            onTakvimDayNoteReady(f);
            dispatchTarget = null;
            return;
        }
        if("InfoBox".equals(f.bM())) {
            onInfoBoxReady(f);
            dispatchTarget = null;
            return;
        }
        if("VakitToday".equals(f.bM())) {
            onVakitTodayReady(f);
            dispatchTarget = null;
            return;
        }
        if("VakitAlarmRow".equals(f.bM())) {
            onVakitAlarmRowReady(f);
            dispatchTarget = null;
            return;
        }
        if("QuranPage".equals(f.bM())) {
            onQuranPageReady(f);
            dispatchTarget = null;
            return;
        }
        if("SectionSelectionView".equals(f.bM())) {
            onSectionSelectionViewReady(f);
            dispatchTarget = null;
            return;
        }
        if("SearchWithScrollbarTemplate".equals(f.bM())) {
            onSearchWithScrollbarTemplateReady(f);
            dispatchTarget = null;
            return;
        }
        if("QuranView".equals(f.bM())) {
            onQuranViewReady(f);
            dispatchTarget = null;
            return;
        }
        if("MediaPage".equals(f.bM())) {
            onMediaPageReady(f);
            dispatchTarget = null;
            return;
        }
        if("AboutUsPage".equals(f.bM())) {
            onAboutUsPageReady(f);
            dispatchTarget = null;
            return;
        }
        if("BookIndexButton".equals(f.bM())) {
            onBookIndexButtonReady(f);
            dispatchTarget = null;
            return;
        }
        if("VakitTodayAtom".equals(f.bM())) {
            onVakitTodayAtomReady(f);
            dispatchTarget = null;
            return;
        }
        if("EvradPage".equals(f.bM())) {
            onEvradPageReady(f);
            dispatchTarget = null;
            return;
        }
        if("ArticleEntry".equals(f.bM())) {
            onArticleEntryReady(f);
            dispatchTarget = null;
            return;
        }
        if("CompassPage".equals(f.bM())) {
            onCompassPageReady(f);
            dispatchTarget = null;
            return;
        }
        if("Main".equals(f.bM())) {
            onMainReady(f);
            dispatchTarget = null;
            return;
        }
    }

    /**
     * MediaEntry Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onMediaEntryReady(x f) {
        
    }
    /**
     * CoachmarkOverlay Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onCoachmarkOverlayReady(x f) {
        
    }
    /**
     * VakitBanner Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onVakitBannerReady(x f) {
        
    }
    /**
     * VakitAlarmSetterView Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onVakitAlarmSetterViewReady(x f) {
        
    }
    /**
     * VakitPage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onVakitPageReady(x f) {
        
    }
    /**
     * SearchTemplate Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onSearchTemplateReady(x f) {
        
    }
    /**
     * LocationEntry Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onLocationEntryReady(x f) {
        
    }
    /**
     * VakitTable Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onVakitTableReady(x f) {
        
    }
    /**
     * IntroAdView Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onIntroAdViewReady(x f) {
        
    }
    /**
     * CityListEntry Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onCityListEntryReady(x f) {
        
    }
    /**
     * VideoPlayerForm Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onVideoPlayerFormReady(x f) {
        
    }
    /**
     * MosqueListEntry Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onMosqueListEntryReady(x f) {
        
    }
    /**
     * IntroLangSelect Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onIntroLangSelectReady(x f) {
        
    }
    /**
     * HomePage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onHomePageReady(x f) {
        
    }
    /**
     * SimplePage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onSimplePageReady(x f) {
        
    }
    /**
     * MapPage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onMapPageReady(x f) {
        
    }
    /**
     * BooksPage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onBooksPageReady(x f) {
        
    }
    /**
     * MapPageLegacy Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onMapPageLegacyReady(x f) {
        
    }
    /**
     * TakvimDayNote Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onTakvimDayNoteReady(x f) {
        
    }
    /**
     * InfoBox Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onInfoBoxReady(x f) {
        
    }
    /**
     * VakitToday Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onVakitTodayReady(x f) {
        
    }
    /**
     * VakitAlarmRow Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onVakitAlarmRowReady(x f) {
        
    }
    /**
     * QuranPage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onQuranPageReady(x f) {
        
    }
    /**
     * SectionSelectionView Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onSectionSelectionViewReady(x f) {
        
    }
    /**
     * SearchWithScrollbarTemplate Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onSearchWithScrollbarTemplateReady(x f) {
        
    }
    /**
     * QuranView Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onQuranViewReady(x f) {
        
    }
    /**
     * MediaPage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onMediaPageReady(x f) {
        
    }
    /**
     * AboutUsPage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onAboutUsPageReady(x f) {
        
    }
    /**
     * BookIndexButton Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onBookIndexButtonReady(x f) {
        
    }
    /**
     * VakitTodayAtom Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onVakitTodayAtomReady(x f) {
        
    }
    /**
     * EvradPage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onEvradPageReady(x f) {
        
    }
    /**
     * ArticleEntry Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onArticleEntryReady(x f) {
        
    }
    /**
     * CompassPage Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onCompassPageReady(x f) {
        
    }
    /**
     * Main Event Callback that allows you to override the application logic
     *
     * @param f the form instance
     */
    protected void onMainReady(x f) {
        
    }
    /**
     * {@inheritDoc}
     */
    @Override
    protected void c(p c) {
        // Like g(x), this clears dispatchTarget after a matched callback without setting it first.
        if("MediaEntry".equals(c.bM())) {
            onMediaEntryContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("CoachmarkOverlay".equals(c.bM())) {
            onCoachmarkOverlayContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("VakitBanner".equals(c.bM())) {
            onVakitBannerContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("VakitAlarmSetterView".equals(c.bM())) {
            onVakitAlarmSetterViewContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("VakitPage".equals(c.bM())) {
            onVakitPageContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("SearchTemplate".equals(c.bM())) {
            onSearchTemplateContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("LocationEntry".equals(c.bM())) {
            onLocationEntryContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("VakitTable".equals(c.bM())) {
            onVakitTableContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("IntroAdView".equals(c.bM())) {
            onIntroAdViewContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("CityListEntry".equals(c.bM())) {
            onCityListEntryContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("VideoPlayerForm".equals(c.bM())) {
            onVideoPlayerFormContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("MosqueListEntry".equals(c.bM())) {
            onMosqueListEntryContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("IntroLangSelect".equals(c.bM())) {
            onIntroLangSelectContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("HomePage".equals(c.bM())) {
            onHomePageContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("SimplePage".equals(c.bM())) {
            onSimplePageContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("MapPage".equals(c.bM())) {
            onMapPageContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("BooksPage".equals(c.bM())) {
            onBooksPageContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("MapPageLegacy".equals(c.bM())) {
            onMapPageLegacyContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("TakvimDayNote".equals(c.bM())) {
            onTakvimDayNoteContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("InfoBox".equals(c.bM())) {
            onInfoBoxContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("VakitToday".equals(c.bM())) {
            onVakitTodayContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("VakitAlarmRow".equals(c.bM())) {
            onVakitAlarmRowContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("QuranPage".equals(c.bM())) {
            onQuranPageContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("SectionSelectionView".equals(c.bM())) {
            onSectionSelectionViewContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("SearchWithScrollbarTemplate".equals(c.bM())) {
            onSearchWithScrollbarTemplateContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("QuranView".equals(c.bM())) {
            onQuranViewContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("MediaPage".equals(c.bM())) {
            onMediaPageContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("AboutUsPage".equals(c.bM())) {
            onAboutUsPageContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("BookIndexButton".equals(c.bM())) {
            onBookIndexButtonContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("VakitTodayAtom".equals(c.bM())) {
            onVakitTodayAtomContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("EvradPage".equals(c.bM())) {
            onEvradPageContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("ArticleEntry".equals(c.bM())) {
            onArticleEntryContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("CompassPage".equals(c.bM())) {
            onCompassPageContainerReady(c);
            dispatchTarget = null;
            return;
        }
        if("Main".equals(c.bM())) {
            onMainContainerReady(c);
            dispatchTarget = null;
            return;
        }
    }

    /**
     * MediaEntry Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onMediaEntryContainerReady(p c) {
        
    }
    /**
     * CoachmarkOverlay Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onCoachmarkOverlayContainerReady(p c) {
        
    }
    /**
     * VakitBanner Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onVakitBannerContainerReady(p c) {
        
    }
    /**
     * VakitAlarmSetterView Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onVakitAlarmSetterViewContainerReady(p c) {
        
    }
    /**
     * VakitPage Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onVakitPageContainerReady(p c) {
        
    }
    /**
     * SearchTemplate Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onSearchTemplateContainerReady(p c) {
        
    }
    /**
     * LocationEntry Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onLocationEntryContainerReady(p c) {
        
    }
    /**
     * VakitTable Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onVakitTableContainerReady(p c) {
        
    }
    /**
     * IntroAdView Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onIntroAdViewContainerReady(p c) {
        
    }
    /**
     * CityListEntry Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onCityListEntryContainerReady(p c) {
        
    }
    /**
     * VideoPlayerForm Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onVideoPlayerFormContainerReady(p c) {
        
    }
    /**
     * MosqueListEntry Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onMosqueListEntryContainerReady(p c) {
        
    }
    /**
     * IntroLangSelect Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onIntroLangSelectContainerReady(p c) {
        
    }
    /**
     * HomePage Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onHomePageContainerReady(p c) {
        
    }
    /**
     * SimplePage Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onSimplePageContainerReady(p c) {
        
    }
    /**
     * MapPage Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onMapPageContainerReady(p c) {
        
    }
    /**
     * BooksPage Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onBooksPageContainerReady(p c) {
        
    }
    /**
     * MapPageLegacy Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onMapPageLegacyContainerReady(p c) {
        
    }
    /**
     * TakvimDayNote Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onTakvimDayNoteContainerReady(p c) {
        
    }
    /**
     * InfoBox Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onInfoBoxContainerReady(p c) {
        
    }
    /**
     * VakitToday Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onVakitTodayContainerReady(p c) {
        
    }
    /**
     * VakitAlarmRow Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onVakitAlarmRowContainerReady(p c) {
        
    }
    /**
     * QuranPage Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onQuranPageContainerReady(p c) {
        
    }
    /**
     * SectionSelectionView Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onSectionSelectionViewContainerReady(p c) {
        
    }
    /**
     * SearchWithScrollbarTemplate Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onSearchWithScrollbarTemplateContainerReady(p c) {
        
    }
    /**
     * QuranView Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onQuranViewContainerReady(p c) {
        
    }
    /**
     * MediaPage Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onMediaPageContainerReady(p c) {
        
    }
    /**
     * AboutUsPage Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onAboutUsPageContainerReady(p c) {
        
    }
    /**
     * BookIndexButton Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onBookIndexButtonContainerReady(p c) {
        
    }
    /**
     * VakitTodayAtom Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onVakitTodayAtomContainerReady(p c) {
        
    }
    /**
     * EvradPage Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onEvradPageContainerReady(p c) {
        
    }
    /**
     * ArticleEntry Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onArticleEntryContainerReady(p c) {
        
    }
    /**
     * CompassPage Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onCompassPageContainerReady(p c) {
        
    }
    /**
     * Main Container Event Callback that allows you to override the application logic
     *
     * @param c the Container instance
     */
    protected void onMainContainerReady(p c) {
        
    }
    /**
     * {@inheritDoc}
     */
    @Override
    protected void f(String n) {
        // Dispatch is on the name passed in, not on a component, so these callbacks take no
        // arguments. A null n matches nothing and runs no callback.
        if("MediaEntry".equals(n)) {
            onMediaEntryCreated();
            dispatchTarget = null;
            return;
        }
        if("CoachmarkOverlay".equals(n)) {
            onCoachmarkOverlayCreated();
            dispatchTarget = null;
            return;
        }
        if("VakitBanner".equals(n)) {
            onVakitBannerCreated();
            dispatchTarget = null;
            return;
        }
        if("VakitAlarmSetterView".equals(n)) {
            onVakitAlarmSetterViewCreated();
            dispatchTarget = null;
            return;
        }
        if("VakitPage".equals(n)) {
            onVakitPageCreated();
            dispatchTarget = null;
            return;
        }
        if("SearchTemplate".equals(n)) {
            onSearchTemplateCreated();
            dispatchTarget = null;
            return;
        }
        if("LocationEntry".equals(n)) {
            onLocationEntryCreated();
            dispatchTarget = null;
            return;
        }
        if("VakitTable".equals(n)) {
            onVakitTableCreated();
            dispatchTarget = null;
            return;
        }
        if("IntroAdView".equals(n)) {
            onIntroAdViewCreated();
            dispatchTarget = null;
            return;
        }
        if("CityListEntry".equals(n)) {
            onCityListEntryCreated();
            dispatchTarget = null;
            return;
        }
        if("VideoPlayerForm".equals(n)) {
            onVideoPlayerFormCreated();
            dispatchTarget = null;
            return;
        }
        if("MosqueListEntry".equals(n)) {
            onMosqueListEntryCreated();
            dispatchTarget = null;
            return;
        }
        if("IntroLangSelect".equals(n)) {
            onIntroLangSelectCreated();
            dispatchTarget = null;
            return;
        }
        if("HomePage".equals(n)) {
            onHomePageCreated();
            dispatchTarget = null;
            return;
        }
        if("SimplePage".equals(n)) {
            onSimplePageCreated();
            dispatchTarget = null;
            return;
        }
        if("MapPage".equals(n)) {
            onMapPageCreated();
            dispatchTarget = null;
            return;
        }
        if("BooksPage".equals(n)) {
            onBooksPageCreated();
            dispatchTarget = null;
            return;
        }
        if("MapPageLegacy".equals(n)) {
            onMapPageLegacyCreated();
            dispatchTarget = null;
            return;
        }
        if("TakvimDayNote".equals(n)) {
            onTakvimDayNoteCreated();
            dispatchTarget = null;
            return;
        }
        if("InfoBox".equals(n)) {
            onInfoBoxCreated();
            dispatchTarget = null;
            return;
        }
        if("VakitToday".equals(n)) {
            onVakitTodayCreated();
            dispatchTarget = null;
            return;
        }
        if("VakitAlarmRow".equals(n)) {
            onVakitAlarmRowCreated();
            dispatchTarget = null;
            return;
        }
        if("QuranPage".equals(n)) {
            onQuranPageCreated();
            dispatchTarget = null;
            return;
        }
        if("SectionSelectionView".equals(n)) {
            onSectionSelectionViewCreated();
            dispatchTarget = null;
            return;
        }
        if("SearchWithScrollbarTemplate".equals(n)) {
            onSearchWithScrollbarTemplateCreated();
            dispatchTarget = null;
            return;
        }
        if("QuranView".equals(n)) {
            onQuranViewCreated();
            dispatchTarget = null;
            return;
        }
        if("MediaPage".equals(n)) {
            onMediaPageCreated();
            dispatchTarget = null;
            return;
        }
        if("AboutUsPage".equals(n)) {
            onAboutUsPageCreated();
            dispatchTarget = null;
            return;
        }
        if("BookIndexButton".equals(n)) {
            onBookIndexButtonCreated();
            dispatchTarget = null;
            return;
        }
        if("VakitTodayAtom".equals(n)) {
            onVakitTodayAtomCreated();
            dispatchTarget = null;
            return;
        }
        if("EvradPage".equals(n)) {
            onEvradPageCreated();
            dispatchTarget = null;
            return;
        }
        if("ArticleEntry".equals(n)) {
            onArticleEntryCreated();
            dispatchTarget = null;
            return;
        }
        if("CompassPage".equals(n)) {
            onCompassPageCreated();
            dispatchTarget = null;
            return;
        }
        if("Main".equals(n)) {
            onMainCreated();
            dispatchTarget = null;
            return;
        }
    }

    /**
     * MediaEntry Form Callback that allows you to override the application logic
     * for the name MediaEntry.
     */
    protected void onMediaEntryCreated() {
        
    }
    /**
     * CoachmarkOverlay Form Callback that allows you to override the application logic
     * for the name CoachmarkOverlay.
     */
    protected void onCoachmarkOverlayCreated() {
        
    }
    /**
     * VakitBanner Form Callback that allows you to override the application logic
     * for the name VakitBanner.
     */
    protected void onVakitBannerCreated() {
        
    }
    /**
     * VakitAlarmSetterView Form Callback that allows you to override the application logic
     * for the name VakitAlarmSetterView.
     */
    protected void onVakitAlarmSetterViewCreated() {
        
    }
    /**
     * VakitPage Form Callback that allows you to override the application logic
     * for the name VakitPage.
     */
    protected void onVakitPageCreated() {
        
    }
    /**
     * SearchTemplate Form Callback that allows you to override the application logic
     * for the name SearchTemplate.
     */
    protected void onSearchTemplateCreated() {
        
    }
    /**
     * LocationEntry Form Callback that allows you to override the application logic
     * for the name LocationEntry.
     */
    protected void onLocationEntryCreated() {
        
    }
    /**
     * VakitTable Form Callback that allows you to override the application logic
     * for the name VakitTable.
     */
    protected void onVakitTableCreated() {
        
    }
    /**
     * IntroAdView Form Callback that allows you to override the application logic
     * for the name IntroAdView.
     */
    protected void onIntroAdViewCreated() {
        
    }
    /**
     * CityListEntry Form Callback that allows you to override the application logic
     * for the name CityListEntry.
     */
    protected void onCityListEntryCreated() {
        
    }
    /**
     * VideoPlayerForm Form Callback that allows you to override the application logic
     * for the name VideoPlayerForm.
     */
    protected void onVideoPlayerFormCreated() {
        
    }
    /**
     * MosqueListEntry Form Callback that allows you to override the application logic
     * for the name MosqueListEntry.
     */
    protected void onMosqueListEntryCreated() {
        
    }
    /**
     * IntroLangSelect Form Callback that allows you to override the application logic
     * for the name IntroLangSelect.
     */
    protected void onIntroLangSelectCreated() {
        
    }
    /**
     * HomePage Form Callback that allows you to override the application logic
     * for the name HomePage.
     */
    protected void onHomePageCreated() {
        
    }
    /**
     * SimplePage Form Callback that allows you to override the application logic
     * for the name SimplePage.
     */
    protected void onSimplePageCreated() {
        
    }
    /**
     * MapPage Form Callback that allows you to override the application logic
     * for the name MapPage.
     */
    protected void onMapPageCreated() {
        
    }
    /**
     * BooksPage Form Callback that allows you to override the application logic
     * for the name BooksPage.
     */
    protected void onBooksPageCreated() {
        
    }
    /**
     * MapPageLegacy Form Callback that allows you to override the application logic
     * for the name MapPageLegacy.
     */
    protected void onMapPageLegacyCreated() {
        
    }
    /**
     * TakvimDayNote Form Callback that allows you to override the application logic
     * for the name TakvimDayNote.
     */
    protected void onTakvimDayNoteCreated() {
        
    }
    /**
     * InfoBox Form Callback that allows you to override the application logic
     * for the name InfoBox.
     */
    protected void onInfoBoxCreated() {
        
    }
    /**
     * VakitToday Form Callback that allows you to override the application logic
     * for the name VakitToday.
     */
    protected void onVakitTodayCreated() {
        
    }
    /**
     * VakitAlarmRow Form Callback that allows you to override the application logic
     * for the name VakitAlarmRow.
     */
    protected void onVakitAlarmRowCreated() {
        
    }
    /**
     * QuranPage Form Callback that allows you to override the application logic
     * for the name QuranPage.
     */
    protected void onQuranPageCreated() {
        
    }
    /**
     * SectionSelectionView Form Callback that allows you to override the application logic
     * for the name SectionSelectionView.
     */
    protected void onSectionSelectionViewCreated() {
        
    }
    /**
     * SearchWithScrollbarTemplate Form Callback that allows you to override the application logic
     * for the name SearchWithScrollbarTemplate.
     */
    protected void onSearchWithScrollbarTemplateCreated() {
        
    }
    /**
     * QuranView Form Callback that allows you to override the application logic
     * for the name QuranView.
     */
    protected void onQuranViewCreated() {
        
    }
    /**
     * MediaPage Form Callback that allows you to override the application logic
     * for the name MediaPage.
     */
    protected void onMediaPageCreated() {
        
    }
    /**
     * AboutUsPage Form Callback that allows you to override the application logic
     * for the name AboutUsPage.
     */
    protected void onAboutUsPageCreated() {
        
    }
    /**
     * BookIndexButton Form Callback that allows you to override the application logic
     * for the name BookIndexButton.
     */
    protected void onBookIndexButtonCreated() {
        
    }
    /**
     * VakitTodayAtom Form Callback that allows you to override the application logic
     * for the name VakitTodayAtom.
     */
    protected void onVakitTodayAtomCreated() {
        
    }
    /**
     * EvradPage Form Callback that allows you to override the application logic
     * for the name EvradPage.
     */
    protected void onEvradPageCreated() {
        
    }
    /**
     * ArticleEntry Form Callback that allows you to override the application logic
     * for the name ArticleEntry.
     */
    protected void onArticleEntryCreated() {
        
    }
    /**
     * CompassPage Form Callback that allows you to override the application logic
     * for the name CompassPage.
     */
    protected void onCompassPageCreated() {
        
    }
    /**
     * Main Form Callback that allows you to override the application logic
     * for the name Main.
     */
    protected void onMainCreated() {
        
    }
    /**
     * {@inheritDoc}
     */
    @Override
    protected Hashtable b(x f) {
        // h is the table returned by super.b(f). The add callback receives that same object, and
        // it is returned whether or not a name matched, so callbacks can change its entries but
        // cannot replace it. If super returns null, the callback receives null.
        Hashtable h = super.b(f);
        if("MediaEntry".equals(f.bM())) {
            addMediaEntryProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("CoachmarkOverlay".equals(f.bM())) {
            addCoachmarkOverlayProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("VakitBanner".equals(f.bM())) {
            addVakitBannerProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("VakitAlarmSetterView".equals(f.bM())) {
            addVakitAlarmSetterViewProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("VakitPage".equals(f.bM())) {
            addVakitPageProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("SearchTemplate".equals(f.bM())) {
            addSearchTemplateProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("LocationEntry".equals(f.bM())) {
            addLocationEntryProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("VakitTable".equals(f.bM())) {
            addVakitTableProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("IntroAdView".equals(f.bM())) {
            addIntroAdViewProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("CityListEntry".equals(f.bM())) {
            addCityListEntryProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("VideoPlayerForm".equals(f.bM())) {
            addVideoPlayerFormProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("MosqueListEntry".equals(f.bM())) {
            addMosqueListEntryProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("IntroLangSelect".equals(f.bM())) {
            addIntroLangSelectProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("HomePage".equals(f.bM())) {
            addHomePageProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("SimplePage".equals(f.bM())) {
            addSimplePageProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("MapPage".equals(f.bM())) {
            addMapPageProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("BooksPage".equals(f.bM())) {
            addBooksPageProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("MapPageLegacy".equals(f.bM())) {
            addMapPageLegacyProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("TakvimDayNote".equals(f.bM())) {
            addTakvimDayNoteProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("InfoBox".equals(f.bM())) {
            addInfoBoxProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("VakitToday".equals(f.bM())) {
            addVakitTodayProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("VakitAlarmRow".equals(f.bM())) {
            addVakitAlarmRowProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("QuranPage".equals(f.bM())) {
            addQuranPageProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("SectionSelectionView".equals(f.bM())) {
            addSectionSelectionViewProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("SearchWithScrollbarTemplate".equals(f.bM())) {
            addSearchWithScrollbarTemplateProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("QuranView".equals(f.bM())) {
            addQuranViewProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("MediaPage".equals(f.bM())) {
            addMediaPageProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("AboutUsPage".equals(f.bM())) {
            addAboutUsPageProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("BookIndexButton".equals(f.bM())) {
            addBookIndexButtonProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("VakitTodayAtom".equals(f.bM())) {
            addVakitTodayAtomProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("EvradPage".equals(f.bM())) {
            addEvradPageProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("ArticleEntry".equals(f.bM())) {
            addArticleEntryProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("CompassPage".equals(f.bM())) {
            addCompassPageProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        if("Main".equals(f.bM())) {
            addMainProperties(f, h);
            dispatchTarget = null;
            return h;
        }
        
        return h;
    }

    /**
     * MediaEntry Callback that allows you to change the hash table of the form MediaEntry
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addMediaEntryProperties(x f, Hashtable h) {
        
    }
    /**
     * CoachmarkOverlay Callback that allows you to change the hash table of the form CoachmarkOverlay
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addCoachmarkOverlayProperties(x f, Hashtable h) {
        
    }
    /**
     * VakitBanner Callback that allows you to change the hash table of the form VakitBanner
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addVakitBannerProperties(x f, Hashtable h) {
        
    }
    /**
     * VakitAlarmSetterView Callback that allows you to change the hash table of the form VakitAlarmSetterView
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addVakitAlarmSetterViewProperties(x f, Hashtable h) {
        
    }
    /**
     * VakitPage Callback that allows you to change the hash table of the form VakitPage
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addVakitPageProperties(x f, Hashtable h) {
        
    }
    /**
     * SearchTemplate Callback that allows you to change the hash table of the form SearchTemplate
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addSearchTemplateProperties(x f, Hashtable h) {
        
    }
    /**
     * LocationEntry Callback that allows you to change the hash table of the form LocationEntry
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addLocationEntryProperties(x f, Hashtable h) {
        
    }
    /**
     * VakitTable Callback that allows you to change the hash table of the form VakitTable
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addVakitTableProperties(x f, Hashtable h) {
        
    }
    /**
     * IntroAdView Callback that allows you to change the hash table of the form IntroAdView
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addIntroAdViewProperties(x f, Hashtable h) {
        
    }
    /**
     * CityListEntry Callback that allows you to change the hash table of the form CityListEntry
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addCityListEntryProperties(x f, Hashtable h) {
        
    }
    /**
     * VideoPlayerForm Callback that allows you to change the hash table of the form VideoPlayerForm
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addVideoPlayerFormProperties(x f, Hashtable h) {
        
    }
    /**
     * MosqueListEntry Callback that allows you to change the hash table of the form MosqueListEntry
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addMosqueListEntryProperties(x f, Hashtable h) {
        
    }
    /**
     * IntroLangSelect Callback that allows you to change the hash table of the form IntroLangSelect
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addIntroLangSelectProperties(x f, Hashtable h) {
        
    }
    /**
     * HomePage Callback that allows you to change the hash table of the form HomePage
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addHomePageProperties(x f, Hashtable h) {
        
    }
    /**
     * SimplePage Callback that allows you to change the hash table of the form SimplePage
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addSimplePageProperties(x f, Hashtable h) {
        
    }
    /**
     * MapPage Callback that allows you to change the hash table of the form MapPage
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addMapPageProperties(x f, Hashtable h) {
        
    }
    /**
     * BooksPage Callback that allows you to change the hash table of the form BooksPage
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addBooksPageProperties(x f, Hashtable h) {
        
    }
    /**
     * MapPageLegacy Callback that allows you to change the hash table of the form MapPageLegacy
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addMapPageLegacyProperties(x f, Hashtable h) {
        
    }
    /**
     * TakvimDayNote Callback that allows you to change the hash table of the form TakvimDayNote
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addTakvimDayNoteProperties(x f, Hashtable h) {
        
    }
    /**
     * InfoBox Callback that allows you to change the hash table of the form InfoBox
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addInfoBoxProperties(x f, Hashtable h) {
        
    }
    /**
     * VakitToday Callback that allows you to change the hash table of the form VakitToday
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addVakitTodayProperties(x f, Hashtable h) {
        
    }
    /**
     * VakitAlarmRow Callback that allows you to change the hash table of the form VakitAlarmRow
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addVakitAlarmRowProperties(x f, Hashtable h) {
        
    }
    /**
     * QuranPage Callback that allows you to change the hash table of the form QuranPage
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addQuranPageProperties(x f, Hashtable h) {
        
    }
    /**
     * SectionSelectionView Callback that allows you to change the hash table of the form SectionSelectionView
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addSectionSelectionViewProperties(x f, Hashtable h) {
        
    }
    /**
     * SearchWithScrollbarTemplate Callback that allows you to change the hash table of the form SearchWithScrollbarTemplate
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addSearchWithScrollbarTemplateProperties(x f, Hashtable h) {
        
    }
    /**
     * QuranView Callback that allows you to change the hash table of the form QuranView
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addQuranViewProperties(x f, Hashtable h) {
        
    }
    /**
     * MediaPage Callback that allows you to change the hash table of the form MediaPage
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addMediaPageProperties(x f, Hashtable h) {
        
    }
    /**
     * AboutUsPage Callback that allows you to change the hash table of the form AboutUsPage
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addAboutUsPageProperties(x f, Hashtable h) {
        
    }
    /**
     * BookIndexButton Callback that allows you to change the hash table of the form BookIndexButton
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addBookIndexButtonProperties(x f, Hashtable h) {
        
    }
    /**
     * VakitTodayAtom Callback that allows you to change the hash table of the form VakitTodayAtom
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addVakitTodayAtomProperties(x f, Hashtable h) {
        
    }
    /**
     * EvradPage Callback that allows you to change the hash table of the form EvradPage
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addEvradPageProperties(x f, Hashtable h) {
        
    }
    /**
     * ArticleEntry Callback that allows you to change the hash table of the form ArticleEntry
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addArticleEntryProperties(x f, Hashtable h) {
        
    }
    /**
     * CompassPage Callback that allows you to change the hash table of the form CompassPage
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addCompassPageProperties(x f, Hashtable h) {
        
    }
    /**
     * Main Callback that allows you to change the hash table of the form Main
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addMainProperties(x f, Hashtable h) {
        
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected void a(x f, Hashtable h) {
        // super.a(f, h) runs first, so each Extra callback sees f after the base class has handled
        // h.
        super.a(f, h);
        
        // The same matching rule applies: literal first, distinct names, at most one Extra
        // callback per call.
        if("MediaEntry".equals(f.bM())) {
            addMediaEntryExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("CoachmarkOverlay".equals(f.bM())) {
            addCoachmarkOverlayExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("VakitBanner".equals(f.bM())) {
            addVakitBannerExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("VakitAlarmSetterView".equals(f.bM())) {
            addVakitAlarmSetterViewExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("VakitPage".equals(f.bM())) {
            addVakitPageExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("SearchTemplate".equals(f.bM())) {
            addSearchTemplateExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("LocationEntry".equals(f.bM())) {
            addLocationEntryExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("VakitTable".equals(f.bM())) {
            addVakitTableExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("IntroAdView".equals(f.bM())) {
            addIntroAdViewExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("CityListEntry".equals(f.bM())) {
            addCityListEntryExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("VideoPlayerForm".equals(f.bM())) {
            addVideoPlayerFormExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("MosqueListEntry".equals(f.bM())) {
            addMosqueListEntryExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("IntroLangSelect".equals(f.bM())) {
            addIntroLangSelectExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("HomePage".equals(f.bM())) {
            addHomePageExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("SimplePage".equals(f.bM())) {
            addSimplePageExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("MapPage".equals(f.bM())) {
            addMapPageExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("BooksPage".equals(f.bM())) {
            addBooksPageExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("MapPageLegacy".equals(f.bM())) {
            addMapPageLegacyExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("TakvimDayNote".equals(f.bM())) {
            addTakvimDayNoteExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("InfoBox".equals(f.bM())) {
            addInfoBoxExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("VakitToday".equals(f.bM())) {
            addVakitTodayExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("VakitAlarmRow".equals(f.bM())) {
            addVakitAlarmRowExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("QuranPage".equals(f.bM())) {
            addQuranPageExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("SectionSelectionView".equals(f.bM())) {
            addSectionSelectionViewExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("SearchWithScrollbarTemplate".equals(f.bM())) {
            addSearchWithScrollbarTemplateExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("QuranView".equals(f.bM())) {
            addQuranViewExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("MediaPage".equals(f.bM())) {
            addMediaPageExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("AboutUsPage".equals(f.bM())) {
            addAboutUsPageExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("BookIndexButton".equals(f.bM())) {
            addBookIndexButtonExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("VakitTodayAtom".equals(f.bM())) {
            addVakitTodayAtomExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("EvradPage".equals(f.bM())) {
            addEvradPageExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("ArticleEntry".equals(f.bM())) {
            addArticleEntryExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("CompassPage".equals(f.bM())) {
            addCompassPageExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        if("Main".equals(f.bM())) {
            addMainExtraProperties(f, h);
            dispatchTarget = null;
            return;
        }
        
    }

    /**
     * MediaEntry Callback that allows you to use the hash table passed for the form MediaEntry
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addMediaEntryExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * CoachmarkOverlay Callback that allows you to use the hash table passed for the form CoachmarkOverlay
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addCoachmarkOverlayExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * VakitBanner Callback that allows you to use the hash table passed for the form VakitBanner
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addVakitBannerExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * VakitAlarmSetterView Callback that allows you to use the hash table passed for the form VakitAlarmSetterView
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addVakitAlarmSetterViewExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * VakitPage Callback that allows you to use the hash table passed for the form VakitPage
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addVakitPageExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * SearchTemplate Callback that allows you to use the hash table passed for the form SearchTemplate
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addSearchTemplateExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * LocationEntry Callback that allows you to use the hash table passed for the form LocationEntry
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addLocationEntryExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * VakitTable Callback that allows you to use the hash table passed for the form VakitTable
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addVakitTableExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * IntroAdView Callback that allows you to use the hash table passed for the form IntroAdView
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addIntroAdViewExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * CityListEntry Callback that allows you to use the hash table passed for the form CityListEntry
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addCityListEntryExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * VideoPlayerForm Callback that allows you to use the hash table passed for the form VideoPlayerForm
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addVideoPlayerFormExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * MosqueListEntry Callback that allows you to use the hash table passed for the form MosqueListEntry
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addMosqueListEntryExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * IntroLangSelect Callback that allows you to use the hash table passed for the form IntroLangSelect
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addIntroLangSelectExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * HomePage Callback that allows you to use the hash table passed for the form HomePage
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addHomePageExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * SimplePage Callback that allows you to use the hash table passed for the form SimplePage
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addSimplePageExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * MapPage Callback that allows you to use the hash table passed for the form MapPage
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addMapPageExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * BooksPage Callback that allows you to use the hash table passed for the form BooksPage
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addBooksPageExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * MapPageLegacy Callback that allows you to use the hash table passed for the form MapPageLegacy
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addMapPageLegacyExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * TakvimDayNote Callback that allows you to use the hash table passed for the form TakvimDayNote
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addTakvimDayNoteExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * InfoBox Callback that allows you to use the hash table passed for the form InfoBox
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addInfoBoxExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * VakitToday Callback that allows you to use the hash table passed for the form VakitToday
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addVakitTodayExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * VakitAlarmRow Callback that allows you to use the hash table passed for the form VakitAlarmRow
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addVakitAlarmRowExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * QuranPage Callback that allows you to use the hash table passed for the form QuranPage
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addQuranPageExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * SectionSelectionView Callback that allows you to use the hash table passed for the form SectionSelectionView
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addSectionSelectionViewExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * SearchWithScrollbarTemplate Callback that allows you to use the hash table passed for the form SearchWithScrollbarTemplate
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addSearchWithScrollbarTemplateExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * QuranView Callback that allows you to use the hash table passed for the form QuranView
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addQuranViewExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * MediaPage Callback that allows you to use the hash table passed for the form MediaPage
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addMediaPageExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * AboutUsPage Callback that allows you to use the hash table passed for the form AboutUsPage
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addAboutUsPageExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * BookIndexButton Callback that allows you to use the hash table passed for the form BookIndexButton
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addBookIndexButtonExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * VakitTodayAtom Callback that allows you to use the hash table passed for the form VakitTodayAtom
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addVakitTodayAtomExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * EvradPage Callback that allows you to use the hash table passed for the form EvradPage
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addEvradPageExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * ArticleEntry Callback that allows you to use the hash table passed for the form ArticleEntry
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addArticleEntryExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * CompassPage Callback that allows you to use the hash table passed for the form CompassPage
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addCompassPageExtraProperties(x f, Hashtable h) {
        
    }
    /**
     * Main Callback that allows you to use the hash table passed for the form Main
     *
     * @param f the Form instance
     * @param h the hash table instance
     */
    protected void addMainExtraProperties(x f, Hashtable h) {
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void a(n source, a_2 ev) {
        // The parent is looked up from the original source, before the replacement below, so the
        // parent name and the matched component name can come from different levels of the tree. A
        // null parent means no handler runs at all.
        p parent = c(source);
        if(parent != null) {
            String parentName = parent.bM();
            
            // use the enclosing component when it is a specialized container
            p pCont = source.aA().G();
            // Comparing getClass() with p.class is an exact test. A plain p leaves source alone,
            // but any subclass of p replaces it, so the checks below match, and the handlers
            // receive, the enclosing component and its name instead of the component that fired.
            // For example, a child of an instance of a p subclass named "PlayIcon" is routed as
            // "PlayIcon".
            if(pCont != null && pCont.getClass() != p.class) {
                // Only one level is lifted here; the enclosing component's own container is not
                // looked at.
                source = source.aA().G();
            }
            
            // The checks below call parentName.equals, so a parent without a name must stop here;
            // such a parent reaches no handler.
            if(parentName != null) {
                // Parent names are distinct, so at most one block below can match, and inside it
                // the first equal component name runs its handler and returns. A parent with no
                // block here, such as LocationEntry or QuranPage, reaches no handler. So does a
                // component name not listed in its parent's block.
                if(parentName.equals("MediaEntry")) {
                    // Component names are compared with the literal first, so a component whose
                    // name is null matches no check and does not throw.
                    if("MediaLabel".equals(source.bM())) {
                        handleMediaEntryMediaLabel(source, ev);
                        return;
                    }

                    if("ShareButton".equals(source.bM())) {
                        handleMediaEntryShareButton(source, ev);
                        return;
                    }

                    if("PlayIcon".equals(source.bM())) {
                        handleMediaEntryPlayIcon(source, ev);
                        return;
                    }
                }
                if(parentName.equals("CoachmarkOverlay")) {
                    if("CoachmarkInfo".equals(source.bM())) {
                        handleCoachmarkOverlayCoachmarkInfo(source, ev);
                        return;
                    }

                    // AbortButton is also listed under VakitAlarmSetterView; only the parent name
                    // decides which of the two handlers runs.
                    if("AbortButton".equals(source.bM())) {
                        handleCoachmarkOverlayAbortButton(source, ev);
                        return;
                    }

                    if("CheckBox".equals(source.bM())) {
                        handleCoachmarkOverlayCheckBox(source, ev);
                        return;
                    }
                }
                if(parentName.equals("VakitBanner")) {
                    if("VakitBannerButton".equals(source.bM())) {
                        handleVakitBannerVakitBannerButton(source, ev);
                        return;
                    }

                    // VakitBanner, VakitPage and Main all list VakitBannerButton, SpecialButton
                    // and VakitLocation, each routing to its own handler.
                    if("SpecialButton".equals(source.bM())) {
                        handleVakitBannerSpecialButton(source, ev);
                        return;
                    }

                    if("VakitLocation".equals(source.bM())) {
                        handleVakitBannerVakitLocation(source, ev);
                        return;
                    }
                }
                if(parentName.equals("VakitAlarmSetterView")) {
                    if("AcceptButton".equals(source.bM())) {
                        handleVakitAlarmSetterViewAcceptButton(source, ev);
                        return;
                    }

                    if("AbortButton".equals(source.bM())) {
                        handleVakitAlarmSetterViewAbortButton(source, ev);
                        return;
                    }
                }
                if(parentName.equals("VakitPage")) {
                    if("VakitBannerButton".equals(source.bM())) {
                        handleVakitPageVakitBannerButton(source, ev);
                        return;
                    }

                    if("SpecialButton".equals(source.bM())) {
                        handleVakitPageSpecialButton(source, ev);
                        return;
                    }

                    if("VakitLocation".equals(source.bM())) {
                        handleVakitPageVakitLocation(source, ev);
                        return;
                    }

                    if("SelectCityButton".equals(source.bM())) {
                        handleVakitPageSelectCityButton(source, ev);
                        return;
                    }

                    if("SelectListButton".equals(source.bM())) {
                        handleVakitPageSelectListButton(source, ev);
                        return;
                    }

                    // SearchField is routed per parent: VakitPage, SearchTemplate,
                    // SearchWithScrollbarTemplate and Main each have a separate handler.
                    if("SearchField".equals(source.bM())) {
                        handleVakitPageSearchField(source, ev);
                        return;
                    }
                }
                if(parentName.equals("SearchTemplate")) {
                    if("SearchField".equals(source.bM())) {
                        handleSearchTemplateSearchField(source, ev);
                        return;
                    }
                }
                if(parentName.equals("VakitTable")) {
                    // Only the six image names and AlarmButton are routed for VakitTable; any
                    // other component in it runs no handler.
                    if("ImgFajr".equals(source.bM())) {
                        handleVakitTableImgFajr(source, ev);
                        return;
                    }

                    if("ImgSunrise".equals(source.bM())) {
                        handleVakitTableImgSunrise(source, ev);
                        return;
                    }

                    if("ImgDhuhr".equals(source.bM())) {
                        handleVakitTableImgDhuhr(source, ev);
                        return;
                    }

                    if("ImgAsr".equals(source.bM())) {
                        handleVakitTableImgAsr(source, ev);
                        return;
                    }

                    if("ImgMaghrib".equals(source.bM())) {
                        handleVakitTableImgMaghrib(source, ev);
                        return;
                    }

                    if("ImgIshaa".equals(source.bM())) {
                        handleVakitTableImgIshaa(source, ev);
                        return;
                    }

                    if("AlarmButton".equals(source.bM())) {
                        handleVakitTableAlarmButton(source, ev);
                        return;
                    }
                }
                if(parentName.equals("IntroAdView")) {
                    if("CountdownView".equals(source.bM())) {
                        handleIntroAdViewCountdownView(source, ev);
                        return;
                    }

                    if("Ad".equals(source.bM())) {
                        handleIntroAdViewAd(source, ev);
                        return;
                    }
                }
                if(parentName.equals("MosqueListEntry")) {
                    if("EntryButton".equals(source.bM())) {
                        handleMosqueListEntryEntryButton(source, ev);
                        return;
                    }
                }
                if(parentName.equals("IntroLangSelect")) {
                    if("ButtonTR".equals(source.bM())) {
                        handleIntroLangSelectButtonTR(source, ev);
                        return;
                    }

                    if("ButtonDE".equals(source.bM())) {
                        handleIntroLangSelectButtonDE(source, ev);
                        return;
                    }
                }
                // The same four names are listed again under Main, where they go to the handleMain
                // methods instead of these.
                if(parentName.equals("MapPage")) {
                    if("FavButton".equals(source.bM())) {
                        handleMapPageFavButton(source, ev);
                        return;
                    }

                    if("NavigateToButton".equals(source.bM())) {
                        handleMapPageNavigateToButton(source, ev);
                        return;
                    }

                    if("SearchTextField".equals(source.bM())) {
                        handleMapPageSearchTextField(source, ev);
                        return;
                    }

                    if("CurrentPosButton".equals(source.bM())) {
                        handleMapPageCurrentPosButton(source, ev);
                        return;
                    }
                }
                if(parentName.equals("BooksPage")) {
                    if("ButtonQuran".equals(source.bM())) {
                        handleBooksPageButtonQuran(source, ev);
                        return;
                    }

                    if("ButtonEvrad".equals(source.bM())) {
                        handleBooksPageButtonEvrad(source, ev);
                        return;
                    }

                    if("ButtonYoungvird".equals(source.bM())) {
                        handleBooksPageButtonYoungvird(source, ev);
                        return;
                    }

                    if("ButtonVerses".equals(source.bM())) {
                        handleBooksPageButtonVerses(source, ev);
                        return;
                    }

                    if("ButtonHadiths".equals(source.bM())) {
                        handleBooksPageButtonHadiths(source, ev);
                        return;
                    }
                }
                // Text1, Text2, NavigateToBtn and Symbol repeat under InfoBox with separate
                // handlers; this block adds three more names of its own.
                if(parentName.equals("MapPageLegacy")) {
                    if("Text1".equals(source.bM())) {
                        handleMapPageLegacyText1(source, ev);
                        return;
                    }

                    if("Text2".equals(source.bM())) {
                        handleMapPageLegacyText2(source, ev);
                        return;
                    }

                    if("NavigateToBtn".equals(source.bM())) {
                        handleMapPageLegacyNavigateToBtn(source, ev);
                        return;
                    }

                    if("Symbol".equals(source.bM())) {
                        handleMapPageLegacySymbol(source, ev);
                        return;
                    }

                    if("MosqueListSearchField".equals(source.bM())) {
                        handleMapPageLegacyMosqueListSearchField(source, ev);
                        return;
                    }

                    if("CurrentPos".equals(source.bM())) {
                        handleMapPageLegacyCurrentPos(source, ev);
                        return;
                    }

                    if("SearchPoi".equals(source.bM())) {
                        handleMapPageLegacySearchPoi(source, ev);
                        return;
                    }
                }
                if(parentName.equals("TakvimDayNote")) {
                    // Under MediaEntry the same name ShareButton goes to
                    // handleMediaEntryShareButton instead.
                    if("ShareButton".equals(source.bM())) {
                        handleTakvimDayNoteShareButton(source, ev);
                        return;
                    }

                    if("Note".equals(source.bM())) {
                        handleTakvimDayNoteNote(source, ev);
                        return;
                    }
                }
                if(parentName.equals("InfoBox")) {
                    if("Text1".equals(source.bM())) {
                        handleInfoBoxText1(source, ev);
                        return;
                    }

                    if("Text2".equals(source.bM())) {
                        handleInfoBoxText2(source, ev);
                        return;
                    }

                    if("NavigateToBtn".equals(source.bM())) {
                        handleInfoBoxNavigateToBtn(source, ev);
                        return;
                    }

                    if("Symbol".equals(source.bM())) {
                        handleInfoBoxSymbol(source, ev);
                        return;
                    }
                }
                if(parentName.equals("VakitAlarmRow")) {
                    if("AlarmSwitch".equals(source.bM())) {
                        handleVakitAlarmRowAlarmSwitch(source, ev);
                        return;
                    }

                    if("AlarmSettingsButton".equals(source.bM())) {
                        handleVakitAlarmRowAlarmSettingsButton(source, ev);
                        return;
                    }
                }
                if(parentName.equals("SearchWithScrollbarTemplate")) {
                    if("SearchField".equals(source.bM())) {
                        handleSearchWithScrollbarTemplateSearchField(source, ev);
                        return;
                    }
                }
                if(parentName.equals("AboutUsPage")) {
                    // Note is also listed under TakvimDayNote and Main, each with its own handler.
                    if("Note".equals(source.bM())) {
                        handleAboutUsPageNote(source, ev);
                        return;
                    }

                    if("Note1".equals(source.bM())) {
                        handleAboutUsPageNote1(source, ev);
                        return;
                    }

                    if("VersionLabel".equals(source.bM())) {
                        handleAboutUsPageVersionLabel(source, ev);
                        return;
                    }

                    if("LinkOfProducer".equals(source.bM())) {
                        handleAboutUsPageLinkOfProducer(source, ev);
                        return;
                    }

                    if("ProducerLinkText".equals(source.bM())) {
                        handleAboutUsPageProducerLinkText(source, ev);
                        return;
                    }
                }
                if(parentName.equals("BookIndexButton")) {
                    if("ReadButton".equals(source.bM())) {
                        handleBookIndexButtonReadButton(source, ev);
                        return;
                    }

                    if("VideoButton".equals(source.bM())) {
                        handleBookIndexButtonVideoButton(source, ev);
                        return;
                    }
                }
                if(parentName.equals("ArticleEntry")) {
                    if("ArticleImage".equals(source.bM())) {
                        handleArticleEntryArticleImage(source, ev);
                        return;
                    }

                    if("Title".equals(source.bM())) {
                        handleArticleEntryTitle(source, ev);
                        return;
                    }
                }
                if(parentName.equals("CompassPage")) {
                    if("CurrentLocationInfo".equals(source.bM())) {
                        handleCompassPageCurrentLocationInfo(source, ev);
                        return;
                    }
                }
                // Main lists names that also appear under VakitPage, MapPage, CompassPage,
                // BooksPage and AboutUsPage. A component whose parent reports "Main" takes these
                // handleMain routes, never the page-specific ones.
                if(parentName.equals("Main")) {
                    if("VakitBannerButton".equals(source.bM())) {
                        handleMainVakitBannerButton(source, ev);
                        return;
                    }

                    if("SpecialButton".equals(source.bM())) {
                        handleMainSpecialButton(source, ev);
                        return;
                    }

                    if("VakitLocation".equals(source.bM())) {
                        handleMainVakitLocation(source, ev);
                        return;
                    }

                    if("SelectCityButton".equals(source.bM())) {
                        handleMainSelectCityButton(source, ev);
                        return;
                    }

                    if("SelectListButton".equals(source.bM())) {
                        handleMainSelectListButton(source, ev);
                        return;
                    }

                    if("SearchField".equals(source.bM())) {
                        handleMainSearchField(source, ev);
                        return;
                    }

                    if("FavButton".equals(source.bM())) {
                        handleMainFavButton(source, ev);
                        return;
                    }

                    if("NavigateToButton".equals(source.bM())) {
                        handleMainNavigateToButton(source, ev);
                        return;
                    }

                    if("SearchTextField".equals(source.bM())) {
                        handleMainSearchTextField(source, ev);
                        return;
                    }

                    if("CurrentPosButton".equals(source.bM())) {
                        handleMainCurrentPosButton(source, ev);
                        return;
                    }

                    if("CurrentLocationInfo".equals(source.bM())) {
                        handleMainCurrentLocationInfo(source, ev);
                        return;
                    }

                    if("ButtonQuran".equals(source.bM())) {
                        handleMainButtonQuran(source, ev);
                        return;
                    }

                    if("ButtonEvrad".equals(source.bM())) {
                        handleMainButtonEvrad(source, ev);
                        return;
                    }

                    if("ButtonYoungvird".equals(source.bM())) {
                        handleMainButtonYoungvird(source, ev);
                        return;
                    }

                    if("ButtonVerses".equals(source.bM())) {
                        handleMainButtonVerses(source, ev);
                        return;
                    }

                    if("ButtonHadiths".equals(source.bM())) {
                        handleMainButtonHadiths(source, ev);
                        return;
                    }

                    if("Note".equals(source.bM())) {
                        handleMainNote(source, ev);
                        return;
                    }

                    if("Note1".equals(source.bM())) {
                        handleMainNote1(source, ev);
                        return;
                    }

                    if("VersionLabel".equals(source.bM())) {
                        handleMainVersionLabel(source, ev);
                        return;
                    }

                    if("LinkOfProducer".equals(source.bM())) {
                        handleMainLinkOfProducer(source, ev);
                        return;
                    }

                    if("ProducerLinkText".equals(source.bM())) {
                        handleMainProducerLinkText(source, ev);
                        return;
                    }
                }
            }
        }
        
    }

    /**
     * MediaEntry Event Callback that allows you to override the application logic when an event
     * occurs on the the component MediaLabel within MediaEntry
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMediaEntryMediaLabel(n source, a_2 ev) {
        
    }
    /**
     * MediaEntry Event Callback that allows you to override the application logic when an event
     * occurs on the the component ShareButton within MediaEntry
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMediaEntryShareButton(n source, a_2 ev) {
        
    }
    /**
     * MediaEntry Event Callback that allows you to override the application logic when an event
     * occurs on the the component PlayIcon within MediaEntry
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMediaEntryPlayIcon(n source, a_2 ev) {
        
    }
    /**
     * CoachmarkOverlay Event Callback that allows you to override the application logic when an event
     * occurs on the the component CoachmarkInfo within CoachmarkOverlay
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleCoachmarkOverlayCoachmarkInfo(n source, a_2 ev) {
        
    }
    /**
     * CoachmarkOverlay Event Callback that allows you to override the application logic when an event
     * occurs on the the component AbortButton within CoachmarkOverlay
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleCoachmarkOverlayAbortButton(n source, a_2 ev) {
        
    }
    /**
     * CoachmarkOverlay Event Callback that allows you to override the application logic when an event
     * occurs on the the component CheckBox within CoachmarkOverlay
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleCoachmarkOverlayCheckBox(n source, a_2 ev) {
        
    }
    /**
     * VakitBanner Event Callback that allows you to override the application logic when an event
     * occurs on the the component VakitBannerButton within VakitBanner
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleVakitBannerVakitBannerButton(n source, a_2 ev) {
        
    }
    /**
     * VakitBanner Event Callback that allows you to override the application logic when an event
     * occurs on the the component SpecialButton within VakitBanner
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleVakitBannerSpecialButton(n source, a_2 ev) {
        
    }
    /**
     * VakitBanner Event Callback that allows you to override the application logic when an event
     * occurs on the the component VakitLocation within VakitBanner
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleVakitBannerVakitLocation(n source, a_2 ev) {
        
    }
    /**
     * VakitAlarmSetterView Event Callback that allows you to override the application logic when an event
     * occurs on the the component AcceptButton within VakitAlarmSetterView
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleVakitAlarmSetterViewAcceptButton(n source, a_2 ev) {
        
    }
    /**
     * VakitAlarmSetterView Event Callback that allows you to override the application logic when an event
     * occurs on the the component AbortButton within VakitAlarmSetterView
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleVakitAlarmSetterViewAbortButton(n source, a_2 ev) {
        
    }
    /**
     * VakitPage Event Callback that allows you to override the application logic when an event
     * occurs on the the component VakitBannerButton within VakitPage
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleVakitPageVakitBannerButton(n source, a_2 ev) {
        
    }
    /**
     * VakitPage Event Callback that allows you to override the application logic when an event
     * occurs on the the component SpecialButton within VakitPage
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleVakitPageSpecialButton(n source, a_2 ev) {
        
    }
    /**
     * VakitPage Event Callback that allows you to override the application logic when an event
     * occurs on the the component VakitLocation within VakitPage
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleVakitPageVakitLocation(n source, a_2 ev) {
        
    }
    /**
     * VakitPage Event Callback that allows you to override the application logic when an event
     * occurs on the the component SelectCityButton within VakitPage
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleVakitPageSelectCityButton(n source, a_2 ev) {
        
    }
    /**
     * VakitPage Event Callback that allows you to override the application logic when an event
     * occurs on the the component SelectListButton within VakitPage
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleVakitPageSelectListButton(n source, a_2 ev) {
        
    }
    /**
     * VakitPage Event Callback that allows you to override the application logic when an event
     * occurs on the the component SearchField within VakitPage
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleVakitPageSearchField(n source, a_2 ev) {
        
    }
    /**
     * SearchTemplate Event Callback that allows you to override the application logic when an event
     * occurs on the the component SearchField within SearchTemplate
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleSearchTemplateSearchField(n source, a_2 ev) {
        
    }
    /**
     * VakitTable Event Callback that allows you to override the application logic when an event
     * occurs on the the component ImgFajr within VakitTable
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleVakitTableImgFajr(n source, a_2 ev) {
        
    }
    /**
     * VakitTable Event Callback that allows you to override the application logic when an event
     * occurs on the the component ImgSunrise within VakitTable
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleVakitTableImgSunrise(n source, a_2 ev) {
        
    }
    /**
     * VakitTable Event Callback that allows you to override the application logic when an event
     * occurs on the the component ImgDhuhr within VakitTable
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleVakitTableImgDhuhr(n source, a_2 ev) {
        
    }
    /**
     * VakitTable Event Callback that allows you to override the application logic when an event
     * occurs on the the component ImgAsr within VakitTable
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleVakitTableImgAsr(n source, a_2 ev) {
        
    }
    /**
     * VakitTable Event Callback that allows you to override the application logic when an event
     * occurs on the the component ImgMaghrib within VakitTable
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleVakitTableImgMaghrib(n source, a_2 ev) {
        
    }
    /**
     * VakitTable Event Callback that allows you to override the application logic when an event
     * occurs on the the component ImgIshaa within VakitTable
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleVakitTableImgIshaa(n source, a_2 ev) {
        
    }
    /**
     * VakitTable Event Callback that allows you to override the application logic when an event
     * occurs on the the component AlarmButton within VakitTable
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleVakitTableAlarmButton(n source, a_2 ev) {
        
    }
    /**
     * IntroAdView Event Callback that allows you to override the application logic when an event
     * occurs on the the component CountdownView within IntroAdView
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleIntroAdViewCountdownView(n source, a_2 ev) {
        
    }
    /**
     * IntroAdView Event Callback that allows you to override the application logic when an event
     * occurs on the the component Ad within IntroAdView
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleIntroAdViewAd(n source, a_2 ev) {
        
    }
    /**
     * MosqueListEntry Event Callback that allows you to override the application logic when an event
     * occurs on the the component EntryButton within MosqueListEntry
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMosqueListEntryEntryButton(n source, a_2 ev) {
        
    }
    /**
     * IntroLangSelect Event Callback that allows you to override the application logic when an event
     * occurs on the the component ButtonTR within IntroLangSelect
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleIntroLangSelectButtonTR(n source, a_2 ev) {
        
    }
    /**
     * IntroLangSelect Event Callback that allows you to override the application logic when an event
     * occurs on the the component ButtonDE within IntroLangSelect
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleIntroLangSelectButtonDE(n source, a_2 ev) {
        
    }
    /**
     * MapPage Event Callback that allows you to override the application logic when an event
     * occurs on the the component FavButton within MapPage
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMapPageFavButton(n source, a_2 ev) {
        
    }
    /**
     * MapPage Event Callback that allows you to override the application logic when an event
     * occurs on the the component NavigateToButton within MapPage
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMapPageNavigateToButton(n source, a_2 ev) {
        
    }
    /**
     * MapPage Event Callback that allows you to override the application logic when an event
     * occurs on the the component SearchTextField within MapPage
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMapPageSearchTextField(n source, a_2 ev) {
        
    }
    /**
     * MapPage Event Callback that allows you to override the application logic when an event
     * occurs on the the component CurrentPosButton within MapPage
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMapPageCurrentPosButton(n source, a_2 ev) {
        
    }
    /**
     * BooksPage Event Callback that allows you to override the application logic when an event
     * occurs on the the component ButtonQuran within BooksPage
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleBooksPageButtonQuran(n source, a_2 ev) {
        
    }
    /**
     * BooksPage Event Callback that allows you to override the application logic when an event
     * occurs on the the component ButtonEvrad within BooksPage
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleBooksPageButtonEvrad(n source, a_2 ev) {
        
    }
    /**
     * BooksPage Event Callback that allows you to override the application logic when an event
     * occurs on the the component ButtonYoungvird within BooksPage
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleBooksPageButtonYoungvird(n source, a_2 ev) {
        
    }
    /**
     * BooksPage Event Callback that allows you to override the application logic when an event
     * occurs on the the component ButtonVerses within BooksPage
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleBooksPageButtonVerses(n source, a_2 ev) {
        
    }
    /**
     * BooksPage Event Callback that allows you to override the application logic when an event
     * occurs on the the component ButtonHadiths within BooksPage
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleBooksPageButtonHadiths(n source, a_2 ev) {
        
    }
    /**
     * MapPageLegacy Event Callback that allows you to override the application logic when an event
     * occurs on the the component Text1 within MapPageLegacy
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMapPageLegacyText1(n source, a_2 ev) {
        
    }
    /**
     * MapPageLegacy Event Callback that allows you to override the application logic when an event
     * occurs on the the component Text2 within MapPageLegacy
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMapPageLegacyText2(n source, a_2 ev) {
        
    }
    /**
     * MapPageLegacy Event Callback that allows you to override the application logic when an event
     * occurs on the the component NavigateToBtn within MapPageLegacy
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMapPageLegacyNavigateToBtn(n source, a_2 ev) {
        
    }
    /**
     * MapPageLegacy Event Callback that allows you to override the application logic when an event
     * occurs on the the component Symbol within MapPageLegacy
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMapPageLegacySymbol(n source, a_2 ev) {
        
    }
    /**
     * MapPageLegacy Event Callback that allows you to override the application logic when an event
     * occurs on the the component MosqueListSearchField within MapPageLegacy
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMapPageLegacyMosqueListSearchField(n source, a_2 ev) {
        
    }
    /**
     * MapPageLegacy Event Callback that allows you to override the application logic when an event
     * occurs on the the component CurrentPos within MapPageLegacy
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMapPageLegacyCurrentPos(n source, a_2 ev) {
        
    }
    /**
     * MapPageLegacy Event Callback that allows you to override the application logic when an event
     * occurs on the the component SearchPoi within MapPageLegacy
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMapPageLegacySearchPoi(n source, a_2 ev) {
        
    }
    /**
     * TakvimDayNote Event Callback that allows you to override the application logic when an event
     * occurs on the the component ShareButton within TakvimDayNote
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleTakvimDayNoteShareButton(n source, a_2 ev) {
        
    }
    /**
     * TakvimDayNote Event Callback that allows you to override the application logic when an event
     * occurs on the the component Note within TakvimDayNote
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleTakvimDayNoteNote(n source, a_2 ev) {
        
    }
    /**
     * InfoBox Event Callback that allows you to override the application logic when an event
     * occurs on the the component Text1 within InfoBox
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleInfoBoxText1(n source, a_2 ev) {
        
    }
    /**
     * InfoBox Event Callback that allows you to override the application logic when an event
     * occurs on the the component Text2 within InfoBox
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleInfoBoxText2(n source, a_2 ev) {
        
    }
    /**
     * InfoBox Event Callback that allows you to override the application logic when an event
     * occurs on the the component NavigateToBtn within InfoBox
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleInfoBoxNavigateToBtn(n source, a_2 ev) {
        
    }
    /**
     * InfoBox Event Callback that allows you to override the application logic when an event
     * occurs on the the component Symbol within InfoBox
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleInfoBoxSymbol(n source, a_2 ev) {
        
    }
    /**
     * VakitAlarmRow Event Callback that allows you to override the application logic when an event
     * occurs on the the component AlarmSwitch within VakitAlarmRow
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleVakitAlarmRowAlarmSwitch(n source, a_2 ev) {
        
    }
    /**
     * VakitAlarmRow Event Callback that allows you to override the application logic when an event
     * occurs on the the component AlarmSettingsButton within VakitAlarmRow
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleVakitAlarmRowAlarmSettingsButton(n source, a_2 ev) {
        
    }
    /**
     * SearchWithScrollbarTemplate Event Callback that allows you to override the application logic when an event
     * occurs on the the component SearchField within SearchWithScrollbarTemplate
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleSearchWithScrollbarTemplateSearchField(n source, a_2 ev) {
        
    }
    /**
     * AboutUsPage Event Callback that allows you to override the application logic when an event
     * occurs on the the component Note within AboutUsPage
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleAboutUsPageNote(n source, a_2 ev) {
        
    }
    /**
     * AboutUsPage Event Callback that allows you to override the application logic when an event
     * occurs on the the component Note1 within AboutUsPage
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleAboutUsPageNote1(n source, a_2 ev) {
        
    }
    /**
     * AboutUsPage Event Callback that allows you to override the application logic when an event
     * occurs on the the component VersionLabel within AboutUsPage
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleAboutUsPageVersionLabel(n source, a_2 ev) {
        
    }
    /**
     * AboutUsPage Event Callback that allows you to override the application logic when an event
     * occurs on the the component LinkOfProducer within AboutUsPage
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleAboutUsPageLinkOfProducer(n source, a_2 ev) {
        
    }
    /**
     * AboutUsPage Event Callback that allows you to override the application logic when an event
     * occurs on the the component ProducerLinkText within AboutUsPage
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleAboutUsPageProducerLinkText(n source, a_2 ev) {
        
    }
    /**
     * BookIndexButton Event Callback that allows you to override the application logic when an event
     * occurs on the the component ReadButton within BookIndexButton
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleBookIndexButtonReadButton(n source, a_2 ev) {
        
    }
    /**
     * BookIndexButton Event Callback that allows you to override the application logic when an event
     * occurs on the the component VideoButton within BookIndexButton
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleBookIndexButtonVideoButton(n source, a_2 ev) {
        
    }
    /**
     * ArticleEntry Event Callback that allows you to override the application logic when an event
     * occurs on the the component ArticleImage within ArticleEntry
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleArticleEntryArticleImage(n source, a_2 ev) {
        
    }
    /**
     * ArticleEntry Event Callback that allows you to override the application logic when an event
     * occurs on the the component Title within ArticleEntry
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleArticleEntryTitle(n source, a_2 ev) {
        
    }
    /**
     * CompassPage Event Callback that allows you to override the application logic when an event
     * occurs on the the component CurrentLocationInfo within CompassPage
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleCompassPageCurrentLocationInfo(n source, a_2 ev) {
        
    }
    /**
     * Main Event Callback that allows you to override the application logic when an event
     * occurs on the the component VakitBannerButton within Main
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMainVakitBannerButton(n source, a_2 ev) {
        
    }
    /**
     * Main Event Callback that allows you to override the application logic when an event
     * occurs on the the component SpecialButton within Main
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMainSpecialButton(n source, a_2 ev) {
        
    }
    /**
     * Main Event Callback that allows you to override the application logic when an event
     * occurs on the the component VakitLocation within Main
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMainVakitLocation(n source, a_2 ev) {
        
    }
    /**
     * Main Event Callback that allows you to override the application logic when an event
     * occurs on the the component SelectCityButton within Main
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMainSelectCityButton(n source, a_2 ev) {
        
    }
    /**
     * Main Event Callback that allows you to override the application logic when an event
     * occurs on the the component SelectListButton within Main
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMainSelectListButton(n source, a_2 ev) {
        
    }
    /**
     * Main Event Callback that allows you to override the application logic when an event
     * occurs on the the component SearchField within Main
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMainSearchField(n source, a_2 ev) {
        
    }
    /**
     * Main Event Callback that allows you to override the application logic when an event
     * occurs on the the component FavButton within Main
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMainFavButton(n source, a_2 ev) {
        
    }
    /**
     * Main Event Callback that allows you to override the application logic when an event
     * occurs on the the component NavigateToButton within Main
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMainNavigateToButton(n source, a_2 ev) {
        
    }
    /**
     * Main Event Callback that allows you to override the application logic when an event
     * occurs on the the component SearchTextField within Main
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMainSearchTextField(n source, a_2 ev) {
        
    }
    /**
     * Main Event Callback that allows you to override the application logic when an event
     * occurs on the the component CurrentPosButton within Main
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMainCurrentPosButton(n source, a_2 ev) {
        
    }
    /**
     * Main Event Callback that allows you to override the application logic when an event
     * occurs on the the component CurrentLocationInfo within Main
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMainCurrentLocationInfo(n source, a_2 ev) {
        
    }
    /**
     * Main Event Callback that allows you to override the application logic when an event
     * occurs on the the component ButtonQuran within Main
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMainButtonQuran(n source, a_2 ev) {
        
    }
    /**
     * Main Event Callback that allows you to override the application logic when an event
     * occurs on the the component ButtonEvrad within Main
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMainButtonEvrad(n source, a_2 ev) {
        
    }
    /**
     * Main Event Callback that allows you to override the application logic when an event
     * occurs on the the component ButtonYoungvird within Main
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMainButtonYoungvird(n source, a_2 ev) {
        
    }
    /**
     * Main Event Callback that allows you to override the application logic when an event
     * occurs on the the component ButtonVerses within Main
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMainButtonVerses(n source, a_2 ev) {
        
    }
    /**
     * Main Event Callback that allows you to override the application logic when an event
     * occurs on the the component ButtonHadiths within Main
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMainButtonHadiths(n source, a_2 ev) {
        
    }
    /**
     * Main Event Callback that allows you to override the application logic when an event
     * occurs on the the component Note within Main
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMainNote(n source, a_2 ev) {
        
    }
    /**
     * Main Event Callback that allows you to override the application logic when an event
     * occurs on the the component Note1 within Main
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMainNote1(n source, a_2 ev) {
        
    }
    /**
     * Main Event Callback that allows you to override the application logic when an event
     * occurs on the the component VersionLabel within Main
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMainVersionLabel(n source, a_2 ev) {
        
    }
    /**
     * Main Event Callback that allows you to override the application logic when an event
     * occurs on the the component LinkOfProducer within Main
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMainLinkOfProducer(n source, a_2 ev) {
        
    }
    /**
     * Main Event Callback that allows you to override the application logic when an event
     * occurs on the the component ProducerLinkText within Main
     *
     * @param source the source that triggered the event e.g. a button
     * @param ev the event that triggered the call e.g. press
     */
    protected void handleMainProducerLinkText(n source, a_2 ev) {
        
    }
}
