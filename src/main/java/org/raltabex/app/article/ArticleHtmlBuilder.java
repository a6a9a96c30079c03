/*
 * Turns one ArticleData into an HTML page built on a phone or tablet template. loadTemplate must
 * run first: it parses the template, inserts the article CSS as a style element and keeps handles
 * to the image, title, subtitle and content nodes. Each buildHtml call then parses the article's
 * parts, fills title and subtitle, carries template attributes over, adds an icon to PDF links and
 * returns the image src.
 */
package org.raltabex.app.article;

import com.codename1.aa.a.h;
import com.codename1.ab.a_2;
import com.codename1.ab.c_2;
import com.codename1.g.r;
import com.codename1.z.k.e;
import com.codename1.z.u;

import java.io.IOException;
import java.util.Vector;

import org.raltabex.app.calendar.MonthNames;
import org.raltabex.app.settings.Language;
import org.raltabex.picker.Logger;
import org.raltabex.picker.XmlUtil;
import org.raltabex.app.callback.HttpUtil;

public class ArticleHtmlBuilder {
    private final Logger log = Logger.forObject(this);
    /**
     * Computed from the "pdf_indir.png" resource by the first loadTemplate that reaches it, then
     * shared by all builders.
     */
    private static String pdfIconUrl;

    private a_2 imageNode;
    /**
     * Starts as the template's image node and is replaced by the parsed image on each build, so
     * the next build copies from that one.
     */
    private a_2 currentImage;
    private a_2 titleNode;
    private a_2 subtitleNode;
    private a_2 contentNode;
    private a_2 document;

    public ArticleHtmlBuilder() {
    }

    public ArticleHtmlBuilder loadTemplate(final e res, final boolean tablet) {

        String html = tablet ? "/articleHtml_tablet.html" : "/articleHtml_phone.html";
        String contentHtml = HttpUtil.readResource((Class) null, html);
        String articleCss = HttpUtil.readResource((Class) null, "/articleCss.css");

        try (h reader = new h(contentHtml)) {
            c_2 parser = new c_2();
            document = parser.a(reader);
            a_2 html_ = document.j(0);
            a_2 style = html_.f("articlestyle");
            imageNode = (a_2)document.g("articleimage").get(0);
            // These locals shadow the fields: they hold the template nodes, while the fields get
            // fresh h1 and h3 roots.
            a_2 titleNode = (a_2)document.g("articletitle").get(0);
            a_2 subtitleNode = (a_2)document.g("articlesubtitle").get(0);
            a_2 contentNode = (a_2)document.g("articlecontent").get(0);

            this.currentImage = imageNode;
            // buildHtml later replaces the text of each root's first child with the real title and
            // subtitle.
            this.titleNode = XmlUtil.createRoot("h1", "lorem");
            this.subtitleNode = XmlUtil.createRoot("h3", "lorem");
            this.contentNode = contentNode;

            XmlUtil.copyAttribute(titleNode, this.titleNode, "class");
            XmlUtil.copyAttribute(subtitleNode, this.subtitleNode, "class");
            a_2 styleNode = XmlUtil.createRoot("style", articleCss);
            html_.a(style, styleNode);

            XmlUtil.copyChildren(titleNode, this.titleNode);
            XmlUtil.copyChildren(subtitleNode, this.subtitleNode);

            if (pdfIconUrl == null) {
                pdfIconUrl = r.a(u.a(res.e("pdf_indir.png"), false).a(), "image/png");
            }
        } catch (IOException ioE) {
            // On failure the four nodes are logged and the builder is still returned, possibly
            // with null fields.
            log.logError("a img: " + currentImage);
            log.logError("a title: " + this.titleNode);
            log.logError("a sub title: " + this.subtitleNode);
            log.logError("a content: " + this.contentNode);
            log.logThrowable(ioE);
        }
        return this;
    }

    public String buildHtml(ArticleForm.ArticleData data, Language language, MonthNames monthNames) {
        String result = null;

        String title = data.title.P_();
        String subtitle = data.getFormattedHeader(language, monthNames);
        String contentImageSection = data.contentImageSection.P_();
        String content = data.content.P_();


        // Both parts are parsed as one tree, and the first child of its first child is taken as
        // the image, so contentImageSection must lead with it.
        try (h reader = new h(
                "<div>" + contentImageSection + content + "</div>")) {
            c_2 parser = new c_2();
            a_2 html = parser.a(reader);

            html.n().h(0);
            a_2 divT = html.j(0);
            a_2 image = divT.j(0);
            image.a("width", "100%");
            image.i("height");
            html.h(0);
            divT.h(0);
            a_2 originalImage = currentImage;

            // copy the title
            a_2 p = titleNode.j(0);
            p.j(title);
            a_2 subHead = subtitleNode.j(0);
            subHead.j(subtitle);

            // copy html attributes
            XmlUtil.copyAttributes(contentNode, html, true);
            XmlUtil.copyChildren(contentNode, html);
            // contentNode now points at the parsed tree, so a later build takes its attributes and
            // children from this one.
            contentNode = html;

            // copy the image node
            XmlUtil.copyChildren(originalImage, image);
            XmlUtil.copyAttributes(imageNode, image, true);
            currentImage = image;

            Vector<a_2> links = (Vector<a_2>) html.g("a");
            for (a_2 link : links) {
                // Only hrefs ending in ".pdf" get the icon; a link without an href is left alone.
                String linkUrl = link.c("href");
                boolean pdfLink = linkUrl != null && linkUrl.endsWith(".pdf");
                if (pdfLink) {
                    a_2 img = new a_2("img");
                    img.a("src", pdfIconUrl);

                    // insert the <img> before the text
                    link.a(img, 0);

                    // shorten text
                    a_2 linkTextHolder = link.j(1);
                    // Text starting "Hutba" becomes "Hutba-Deutsch" and text starting "Hutbe"
                    // becomes "Hutbe-Türkçe", unless it starts "Hutba-Arab" or "Hutbe-Arap"; other
                    // text is kept.
                    if (linkTextHolder.l() && linkTextHolder.q() != null) {
                        String linkFileName = linkTextHolder.q();
                        if (linkFileName.startsWith("Hutba")) {
                            if (!linkFileName.startsWith("Hutba-Arab")) {
                                linkTextHolder.j("Hutba-Deutsch");
                            }
                        } else if (linkFileName.startsWith("Hutbe")) {
                            if (!linkFileName.startsWith("Hutbe-Arap")) {
                                linkTextHolder.j("Hutbe-Türkçe");
                            }
                        }
                    }
                }
            }

            result = image.c("src");
        } catch (IOException ioE) {
            log.logThrowable(ioE);
        }


        return result;
    }

    /**
     * Needs a successful loadTemplate, since document is only set there.
     */
    public String getHtml() {
        return XmlUtil.toXml(document);
    }
}
