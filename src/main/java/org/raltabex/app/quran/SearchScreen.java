/*
 * Filters stored section titles by word prefixes taken from a search field and shows one button
 * per match. Titles come in through addEntry with their page numbers and keep insertion order.
 * rebuild builds a fresh results container with a button for each match and swaps it for the one
 * on screen. Choosing a result hands its page to the callback through EntrySelectListener.
 */
package org.raltabex.app.quran;

import app.demo.IntroForm;
import app.ui.BaseStateMachine;

import com.codename1.m.y;
import com.codename1.z.ay;
import com.codename1.z.p;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.raltabex.app.ComponentBinder;
import org.raltabex.picker.ComponentUtil;
import org.raltabex.picker.Pair;
import org.raltabex.callback.Callback;

public class SearchScreen extends ComponentBinder<SearchScreen, com.codename1.z.k.e>
        implements ReaderControl {
    private IntroForm form;

    private ay searchField;

    private ResultsContainer resultsContainer;

    private final boolean focusOnLoad;

    /**
     * Maps each title to its normalized words and page. Putting a title again replaces its words
     * and page but keeps its original position in the order.
     */
    final LinkedHashMap<String, Pair<String[], Integer>> entries;

    final Callback<Integer> callback;

    /**
     * focusOnLoad only picks the branch that initComponent takes.
     */
    public SearchScreen(boolean focusOnLoad, Callback<Integer> callback) {
        this.focusOnLoad = focusOnLoad;
        this.entries = new LinkedHashMap<>();
        this.callback = callback;
    }

    @Override
    protected p createComponent(BaseStateMachine context, com.codename1.z.k.e args) {
        return context.a(args, "SearchTemplate");
    }

    @Override
    protected void initComponent(BaseStateMachine context, p c) {
        this.form = (IntroForm) context;
        this.searchField = context.getSearchField(c);
        this.resultsContainer = new ResultsContainer();
        // The template's result container is replaced by a ResultsContainer, which rebuild later
        // swaps out.
        ComponentUtil.swapInPlace(context.getResultContainer(c), resultsContainer);
        // With focusOnLoad, every event the listener gets from the field reruns rebuild, so the
        // results follow the text.
        if (focusOnLoad) {
            searchField.a(RefreshListener.forScreen(this));
        } else {
            searchField.az();
            getView().ce();
        }
    }

    @Override
    public void setHint(String s) {
        // " ..." is appended, so a hint of "Search" shows as "Search ...".
        searchField.c(s + " ...");
    }

    @Override
    public void setQuery(String s) {
        searchField.s(s);
    }

    @Override
    public void addEntry(String section, int page) {
        // Titles are normalized once when added, so rebuild only has to normalize the query.
        entries.put(section, Pair.of(normalizeQuery(section), page));
    }

    // Folds Turkish letters to plain ASCII and splits the text into words.
    private String[] normalizeQuery(String s) {
        s = s.toLowerCase();
        s = s.trim();
        s = com.codename1.aa.n.a(s, "\u00e2", "a");
        s = com.codename1.aa.n.a(s, "\u00fb", "u");
        s = com.codename1.aa.n.a(s, "\u00ee", "i");
        s = com.codename1.aa.n.a(s, "\u0131", "i");
        s = com.codename1.aa.n.a(s, "\u0130", "i");
        s = com.codename1.aa.n.a(s, "\u015f", "s");
        s = com.codename1.aa.n.a(s, "\u00e7", "c");
        s = com.codename1.aa.n.a(s, "\u011f", "g");
        s = com.codename1.aa.n.a(s, "\u0307", "");
        return y.b(s, " ");
    }

    @Override
    public void rebuild() {
        ResultsContainer nextResultsContainer = new ResultsContainer();
        nextResultsContainer.O(true);
        nextResultsContainer.r(false);
        nextResultsContainer.v(false);
        String[] query = normalizeQuery(searchField.t());
        // When the split yields no words, every title matches.
        boolean allSections = query.length == 0;
        List<com.codename1.z.n> results = new ArrayList<>();
        for (String sectionTitle : entries.keySet()) {
            boolean match = allSections;
            Pair<String[], Integer> entry = entries.get(sectionTitle);
            if (!allSections) {
                // A title matches when any query word is a prefix of any of its words, so words
                // are combined with OR. For example, "ba" matches a title containing "bakara".
                // Both sides went through normalizeQuery, so "Ç" and "c" compare equal.
                for (String q : query) {
                    for (String s : entry.first) {
                        if (s.startsWith(q)) {
                            match = true;
                            break;
                        }
                    }
                    if (match) {
                        break;
                    }
                }
            }
            if (match) {
                com.codename1.z.n section = form.createBookButton(resultsContainer, sectionTitle, EntrySelectListener.create(
                        this, entry));
                results.add(section);
            }
        }
        for (int i = 0; i < results.size(); i++) {
            com.codename1.z.n section = results.get(i);
            nextResultsContainer.u(section);
        }
        // Puts the new container in place of the visible one. The field is reassigned only
        // afterwards, so scrollToTop and the next swap act on what is on screen.
        getView().b(resultsContainer, nextResultsContainer, null);
        if (results.size() > 0) {
            // Runs only when there is at least one result. The first result button and the search
            // field are passed to ComponentUtil.copyStyle, and the field's margin is then set.
            ComponentUtil.copyStyle(results.get(0).bq(), searchField.ab());
            ComponentUtil.setMarginStyle(searchField, 0, (byte) 2, 1.0F);
        }
        getView().ce();
        nextResultsContainer.getOverflowHeight();
        this.resultsContainer = nextResultsContainer;
    }

    @Override
    public void scrollToTop() {
        this.resultsContainer.a(0, 0, 1, 1, null);
    }

    /**
     * A new one is made for each rebuild and replaces the previous one on screen.
     */
    class ResultsContainer extends p {
        boolean enabled = true;

        public ResultsContainer() {
            super(com.codename1.z.e.b_2.a());
        }

        @Override
        public boolean d() {
            return super.d();
        }

        @Override
        protected void s(int overflow) {
            if (enabled) {
            }
        }

        public int getOverflowHeight() {
            return at().b() - an();
        }
    }
}
