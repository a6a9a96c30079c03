/*
 * Shows a PageViewer with a title bar laid over it. The view is built in g() only while
 * hasImages() is false. setImages and setTitle take effect at once only when hasImages() is true,
 * and otherwise only store the value for g() to use. After building, and after a title change,
 * scheduleRefresh hands a ReaderResetTask to h_2.a, and that task reads the viewer field directly.
 */
package org.raltabex.app.evrad;

import app.demo.IntroForm;

import com.codename1.z.aa;
import com.codename1.z.ae;
import com.codename1.z.e.c_2;
import com.codename1.z.e.e;
import com.codename1.z.f.g;
import com.codename1.z.h_2;
import com.codename1.z.n;
import com.codename1.z.p;
import com.codename1.z.x;

import org.raltabex.app.MainApp;
import org.raltabex.app.MainController;
import org.raltabex.picker.ComponentUtil;
import org.raltabex.picker.PageViewer;

public class LandscapeReader extends x {
	private String title = "";
	/**
	 * This is nonzero only on iOS, and it is used both as padding and as part of the size below.
	 */
	private final int topInset = MainApp.isIos() ? MainController.edgeInset : 0; 
	private g<aa> imageSource;
	private ae titleLabel;
	PageViewer viewer;
	
	public LandscapeReader(IntroForm parent) {
		super(new e());
	}
	
	private boolean hasImages() {
		return w().cl() > 0;
	}

	@Override
	protected void g() {
		if (!hasImages()) {
			cO().H(true);
			e layout = (e)i();
			titleLabel = new ae(this.title, "LandscapeReaderTitle");
			
			p titleContainer = c_2.a(new n[]{titleLabel});
			titleContainer.a_("White");
			titleContainer.bq().i(topInset);
			// This is four density units plus the inset, so density 3 with inset 20 gives 32.
			titleContainer.a_((4 * MainApp.getDensity()) + topInset);
			
			viewer = IntroForm.createSpinnerConfig();
			viewer.a_(an());
			viewer.e(2.0f);
			// When setImages has not been called yet, the viewer starts without a source.
			if (imageSource != null) {
				viewer.a(imageSource);
				// The viewer starts on the item at the source's b() position.
				viewer.a(imageSource.a(imageSource.b()));
			}
			
			layout.a(viewer, "0");
			layout.a(titleContainer, ComponentUtil.formatConstraints(0, 0, null, 0));
			
			d(new n[]{viewer, titleContainer});
			scheduleRefresh();
		}
	}
	
	public void setImages(g<aa> images) {
		imageSource = images;
		if (hasImages()) {
			// viewer is created in g(), so this line relies on the build having already happened.
			viewer.a(images);
		}
	}
	
	public void setTitle(String text) {
		this.title = text;
		if (hasImages()) {
			titleLabel.s(this.title);
			scheduleRefresh();
		}
	}

	private void scheduleRefresh() {
		h_2.a(ReaderResetTask.create(this));		
	}
}
