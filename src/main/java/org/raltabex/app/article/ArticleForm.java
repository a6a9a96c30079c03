/*
 * Binds the "ArticleEntry" form to one article: show fills the title and a category-and-date
 * subtitle from an ArticleData, and loadImage puts the main image into the sidebar at a 3:2 ratio.
 * A loadImage call that comes before show only sets pendingLoad, and show then runs it. Loading
 * first shows an image of the final size, then an ImageLoadTask given to h_2.a sets the remote
 * image and runs onImageLoaded.
 */
package org.raltabex.app.article;

import app.ui.BaseStateMachine;
import com.codename1.v.k;
import com.codename1.v.m;
import com.codename1.v.o;
import com.codename1.z.aa;
import com.codename1.z.ae;
import com.codename1.z.aw;
import com.codename1.z.bd;
import com.codename1.z.f_2;
import com.codename1.z.h_2;
import com.codename1.z.p;
import com.codename1.z.s;
import com.codename1.z.v;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

import org.raltabex.app.ComponentBinder;
import org.raltabex.app.calendar.MonthNames;
import org.raltabex.app.settings.Language;
import org.raltabex.picker.FormatUtil;
import org.raltabex.picker.Logger;

public class ArticleForm extends ComponentBinder<ArticleForm, com.codename1.z.k.e> {
    static final Logger log = Logger.forClass(ArticleForm.class);
    static {
        // Passes the shared ImageErrorHandler to bd.a once, when the class loads, so image
        // failures whose key starts with "article" get logged.
        bd.a(ImageErrorHandler.getInstance());
    }
    /**
     * Loaded on first need in setTitleAndSubtitle and then shared by every instance.
     */
    private static v font;
    public Runnable onImageLoaded;
    private final boolean tablet;

    private p contentPane;
    f_2 sidebar;
    private ae subtitleLabel;
    private aw titleLabel;
    ArticleData data;
    /**
     * True when loadImage ran without data; show resets it before doing the deferred load.
     */
    private boolean pendingLoad;
    private int imageWidth;
    private int imageHeight;

    public ArticleForm(final boolean tablet) {
        this.tablet = tablet;
    }

    @Override
    protected p createComponent(final BaseStateMachine stateMachine, com.codename1.z.k.e resources) {
        p form = stateMachine.a(resources, "ArticleEntry");
        return form;
    }

    @Override
    protected void initComponent(final BaseStateMachine stateMachine, p component) {
        contentPane = stateMachine.getDescriptionArea(component);
        sidebar = stateMachine.getArticleImage(component);
        subtitleLabel = stateMachine.getCategoryAndDate(component);
        titleLabel = (aw)stateMachine.getTitle(component);
        titleLabel.h(true);
        titleLabel.D(2);
        // Tablet layout: the image area goes to "West" and the description area to "Center", so
        // they sit side by side.
        if (tablet) {
            sidebar.az();
            contentPane.az();

            component.b((Object) "West", sidebar);
            component.b((Object) "Center", contentPane);
            component.ce();
        }
    }

    public void setArea(ArticleArea area) {
        contentPane.a_(area.getAreaId());
    }

    public ArticleForm show(ArticleData data, Language language, MonthNames monthNames) {
        this.data = data;
        setTitleAndSubtitle(
                data.title.P_(),
                data.getFormattedHeader(language, monthNames)
        );

        if (pendingLoad) {
            pendingLoad = false;
            loadImage();
        }
        return this;
    }

    private void setTitleAndSubtitle(String title, String subtitle) {
        titleLabel.s(title);
        subtitleLabel.s(subtitle);

        // The lighter font is applied only when s.c().R() is 30 or less, and it is read from "Open
        // Sans Light.ttf" just once.
        if (s.c().R() <= 30) {
            if (font == null) {
                font = v.c("SpecialFont", "Open Sans Light.ttf")
                        .a(9f, 0);
            }
            subtitleLabel.ab().a(font);
        }

        getView().ce();
    }

    public void setImageCallback(Runnable runnable) {
        // Whatever sidebar.E() returns is emptied before the new callback is added; a null result
        // skips that step.
        Collection _list = sidebar.E();
        if (_list != null) {
            _list.clear();
        }
        sidebar.a(ActionCallback.create(runnable));
    }

    public void loadImage() {
        if (data == null) {
            pendingLoad = true;
        } else {
            // The image keeps a 3:2 ratio: a tablet takes the view height, so 600 gives 900 x 600;
            // a phone takes the view width, so 720 gives 720 x 480, with the division truncated to
            // int.
            if (tablet) {
                imageHeight = getView().an();
                imageWidth = (int)(imageHeight * 1.50f);
            } else {
                imageWidth = getView().ak();
                imageHeight = (int)(imageWidth / 1.50f);
            }

            sidebar.b_(imageWidth);
            sidebar.a_(imageHeight);

            // The image named placeholder has the final size and shows at once; ImageLoadTask
            // later hands it, with the URL, to bd.a.
            aa placeholder = aa.a(imageWidth, imageHeight, com.codename1.d.a.a_2.i);
            sidebar.a(placeholder);
            h_2.a(ImageLoadTask.create(this, placeholder));
        }
    }

    public void fireLoaded() {
        if (data != null && onImageLoaded != null) {
            onImageLoaded.run();
        }
    }

    public ArticleData getData() {
        return data;
    }

    public int getScreenWidth() {
        return getView().ak();
    }

    /**
     * Article record: each k field carries its own name, and metadata lists all seven in order;
     * a() hands that list out.
     */
    public static class ArticleData implements m {

        private static final com.codename1.n.f DATE_FORMAT = new com.codename1.n.f("dd.MM.yyyy HH:mm:ss");

        public k<String, ArticleData> title = new k<String, ArticleData>("title");
        public k<String, ArticleData> category = new k<String, ArticleData>("category");
        public k<String, ArticleData> publishedAt = new k<String, ArticleData>("publishedAt");
        public k<String, ArticleData> mainImageUrl = new k<String, ArticleData>("mainImageUrl");
        public k<String, ArticleData> content = new k<String, ArticleData>("content");
        public k<String, ArticleData> contentImageSection = new k<String, ArticleData>("contentImageSection");
        public k<String, ArticleData> link = new k<String, ArticleData>("link");

        private Date parsedDate = null;

        private final o metadata = new o(this, "ArticleData",
                title,
                category,
                publishedAt,
                mainImageUrl,
                content,
                contentImageSection,
                link);

        /**
         * Parses only the text before the first space of publishedAt with DATE_FORMAT and caches
         * the result; a failed parse is logged, returns null and is tried again on the next call.
         */
        private Date parseDate() {
            if (parsedDate == null) {
                try {
                    String date = FormatUtil.substringBefore(publishedAt.P_(), " ");
                    parsedDate = DATE_FORMAT.b(date);
                } catch (com.codename1.n.e parseException) {
                    log.logDebug("error on date string: " + publishedAt.P_());
                    log.logThrowable(parseException);
                }
            }

            return parsedDate;
        }

        private String formatDate(Language language, MonthNames monthNames) {
            String dotSeparator = ". ";
            if (language == Language.TURKISH) {
                dotSeparator = " ";
            }

            Date date = parseDate();
            String result = null;
            if (date != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                // Calendar.MONTH counts from 0, so January (0) is passed on as 1.
                String month = monthNames.getGregorianMonth(language, calendar.get(Calendar.MONTH) + 1);
                // Day 5 gives "5. <month> <year>", or "5 <month> <year>" in Turkish; an unparsable
                // date leaves the result null.
                result = calendar.get(Calendar.DAY_OF_MONTH) + dotSeparator + month + " " + calendar.get(Calendar.YEAR);
            }

            return result;
        }

        /**
         * calendar.setTime receives the parse result, so publishedAt must hold a parsable date.
         */
        public void applyDateTo(Calendar calendar) {
            calendar.setTime(parseDate());
        }

        public String getFormattedHeader(Language language, MonthNames monthNames) {
            // The category is lowercased and passed with "" to c(...); the header is that value, "
            // | ", then the formatted date.
            String cat = com.codename1.z.g.j.a().c(category.P_().toLowerCase(), "");
            return cat + " | " + formatDate(language, monthNames);
        }

        @Override
        public o a() {
            return metadata;
        }

    }

    /**
     * Each constant supplies its own area id, which setArea hands to the content pane.
     */
    public enum ArticleArea {
        ONE {
            private final String areaId = "ArticleAreaHutba";

            @Override
            public String getAreaId() {
                return areaId;
            }
        },
        TWO {
            private final String areaId = "ArticleAreaDefault";

            @Override
            public String getAreaId() {
                return areaId;
            }
        };

        public abstract String getAreaId();
    }

}
