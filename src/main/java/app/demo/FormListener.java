package app.demo;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;
import com.codename1.z.x;

/**
 * Each event goes to handleFormShow together with the form captured at creation.
 */
final class FormListener implements b_2 {
	private final x form;

	private FormListener(x form) {
		this.form = form;
	}

    public static b_2 create(x form) {
        return new FormListener(form);
    }

	@Override
	public void a(a_2 event) {MainForm.handleFormShow(form, event);}
}
