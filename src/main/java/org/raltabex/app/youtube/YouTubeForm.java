/*
 * Binds a video entry built from the MediaEntry template (thumbnail area, title, share button,
 * play icon) and, on play, opens a separate form named ytPlayerForm around a browser showing
 * ytView.html. Callers use the chained setters setTitle, setVideoUrl and setThumbnail;
 * resizeThumbnail reads thumbnailUrl and thumbnailHeight, so it must follow setThumbnail.
 * showPlayer needs setVideoUrl first, because it substitutes videoId into the shared viewHtml and
 * passes videoUrl to the browser. It wires the page's JavaScript hooks to ShowPlayerCallback and
 * PlayerStateCallback.
 */
package org.raltabex.app.youtube;

import com.codename1.z.aw;
import com.codename1.z.bd;
import com.codename1.z.d_2;
import com.codename1.z.f_2;
import com.codename1.z.h_2;
import com.codename1.z.o;
import com.codename1.z.p;
import com.codename1.z.u;
import com.codename1.z.x;
import com.codename1.z.k.e;

import app.ui.BaseStateMachine;
import org.raltabex.app.ComponentBinder;
import org.raltabex.app.MainApp;
import org.raltabex.app.MainController;
import org.raltabex.app.ShareButton;
import org.raltabex.picker.FormatUtil;
import org.raltabex.picker.Holder;
import org.raltabex.app.callback.HttpUtil;

public class YouTubeForm extends ComponentBinder<YouTubeForm, e> {

	private p imageContainer;
	private p bottomBar;
	private f_2 playButton;
	private aw titleLabel;
	private ShareButton linkLabel;
	
	private String videoUrl;
	private String videoId;
	private String thumbnailUrl;
	private int thumbnailHeight;

	/**
	 * Loaded once from /ytView.html by the first initComponent and shared by every instance as a
	 * template still holding the ##YTID## marker.
	 */
	private static String viewHtml;

	@Override
	protected p createComponent(BaseStateMachine parent,
			e menu) {
		return parent.a(menu,"MediaEntry");
	}

	@Override
	protected void initComponent(BaseStateMachine parent, p container) {
		imageContainer = parent.getThumbnailArea(container);
		bottomBar = parent.getDescriptionArea(container);
		playButton = parent.getPlayIcon(container);
		titleLabel = parent.getMediaLabel(container);
		linkLabel = new ShareButton(parent.getShareButton(container));
		titleLabel.h(true);
		bottomBar.m(true);
		linkLabel.m(true);
		playButton.a(CreatePlayerListener.create(this));
		o.a(playButton).c().b(2.0f);
		// Only the first instance reads the resource; later ones reuse the static copy.
		if (viewHtml == null) {
			viewHtml = HttpUtil.readResource(null, "/ytView.html");
		}
	}

	public YouTubeForm setTitle(String title) {
		// In demo mode each entry gets a distinct placeholder such as "Video 12345" built from
		// hashCode.
		String finalTitle = MainApp.config.demoMode ? ("Video " + hashCode()) : title;
		titleLabel.s(finalTitle);
		return this;
	}
	
	public YouTubeForm setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
		linkLabel.setShareText(videoUrl);
		// videoId is derived with FormatUtil.substringAfter on the "watch?v=" marker and is what
		// showPlayer puts into the template.
		videoId = FormatUtil.substringAfter(this.videoUrl, "watch?v=");
		return this;
	}

	public YouTubeForm setThumbnail(String imageUrl, double ratio,
			int dock) {
		thumbnailUrl = MainApp.config.demoMode ? "https://media.istockphoto.com/photos/high-tech-crash-test-dummy-ready-for-testing-picture-id157192999" : imageUrl;
		// For example, h_2.c() of 1080 with ratio 0.5 and dock 40 gives (int) 540.0 minus 40,
		// which is 500.
		thumbnailHeight = (int) (h_2.c() * ratio) - dock;
		getView().b_(thumbnailHeight);
		return this;
	}
	
	final void showPlayer() {
		// The template's ##YTID## marker takes videoId, not the full videoUrl.
		String targetHtml = com.codename1.aa.n.a(viewHtml,
				"##YTID##", videoId);
		com.codename1.z.e.e layout = new com.codename1.z.e.e();
		x parentForm = getView().bb();
		x playerForm = new x("ytPlayerForm", layout);
		p root = playerForm.w();
		o.a(playerForm).c().i(com.codename1.d.a.a_2.c);
		playerForm.cO().H(true);
		// This offset is used for the browser, the close button and again in ResizeListener; all
		// three must agree.
		int topInset;
		// The isIphoneX check comes first, so it takes precedence over isIos.
		if (MainApp.getIntroForm().isIphoneX()) {
			topInset = MainController.edgeInset * 2;
		} else if (MainApp.isIos()) {
			topInset = h_2.a(3.5f);
		} else {
			topInset = 0;
		}
		
		d_2 browser = new d_2();
		browser.a_("Transparent");
		browser.a(targetHtml, videoUrl);
		browser.N(false);
		browser.O(false);
		browser.d(false);
		browser.b_(h_2.c());
		// The height leaves topInset out, and ResizeListener repeats the same subtraction later.
		browser.a_(h_2.d() - topInset);
		browser.f(true);
		// parentForm is captured before the player form is shown, so closing calls t() on the
		// browser, cu() on that earlier form, and then h_2.a(true).
		com.codename1.z.m closeForm = new com.codename1.z.m("closeForm") {
			@Override
			public void a(com.codename1.z.b.a_2 ev) {
				browser.t();
				parentForm.cu();
				h_2.a(true);
			}
		};
		// One holder is shared by every PlayerStateCallback call for this player, so each call can
		// reach the object stored by the previous one.
		Holder loadingTask = Holder.of(null);
		f_2 closeButton = new f_2(MainApp.getIntroForm().getResources().e("carpi.png"));
		closeButton.a_("Transparent");
		// registered as a plain listener, not as the button's command
		closeButton.a((com.codename1.z.b.b_2) closeForm);
		o.a(closeButton).c().a(1.0f);
		closeButton.a_(false);


		// Both constraint strings start with topInset, so the browser and the close button begin
		// at the same offset.
		layout.a(browser,topInset + " 0 0 0");
		layout.a(closeButton,topInset + " auto auto auto");
		playerForm.d(browser, closeButton);
		// appCallback must exist in the page before the two handlers below assign onYtReady and
		// onStateChange on it.
		browser.d("appCallback = {}");
		// onYtReady reports no value, and ShowPlayerCallback ignores its argument anyway.
		browser.b("appCallback.onYtReady = () => callback.onSuccess();", ShowPlayerCallback.create(
				playerForm, browser));
		// onStateChange passes the player state through onSuccess, which arrives as the result
		// argument of PlayerStateCallback.a.
		browser.b("appCallback.onStateChange = (state) => callback.onSuccess(state);", PlayerStateCallback.create(loadingTask,
				closeButton, root, playerForm));

		playerForm.k(ResizeListener.create(browser, playerForm,
				topInset));

		playerForm.e(closeForm);
		h_2.i();
		playerForm.cv();
	}
	
	

	public void resizeThumbnail() {
		// Width is derived from the stored height: for example, height 500 gives 500 / (4/3) = 375
		// on a tablet and 500 / 2 = 250 otherwise.
		double logoRatio = MainApp.getIntroForm().isTablet() ? (4.0 / 3) : 2;
		int targetHeight = thumbnailHeight;
		int targetWidth = (int) (targetHeight / logoRatio);
				
		u imageSize = u.a(
				com.codename1.z.aa.a(targetHeight, targetWidth, com.codename1.d.a.a_2.d), true);
		com.codename1.z.aa logo = bd.a(thumbnailUrl,
				thumbnailUrl, imageSize, 2);
		o.a(imageContainer)
				.c()
				.a((byte) 24)
				.b(logo)
				.e(thumbnailHeight)
				.d(targetWidth);
		getView().ce();
		getView().a_(targetWidth + bottomBar.an());
	}
}
