/*
 * Reacts to each player state reported from the page. It first calls a() on any object left in the
 * shared loadingTask holder, logs the state, calls a_(true) on the close button and ce() on the
 * root, and for state 1 stores a newly scheduled HideLoadingTask in the holder.
 */
package org.raltabex.app.youtube;

import com.codename1.aa.o;
import com.codename1.m.q;
import com.codename1.z.d_2;
import com.codename1.z.f_2;
import com.codename1.z.p;
import com.codename1.z.x;

import org.raltabex.picker.Holder;

final class PlayerStateCallback implements o {

	private final Holder loadingTask;
	private final f_2 closeButton;
	private final p root;
	private final x playerForm;

	private PlayerStateCallback(Holder loadingTask,
			f_2 closeButton, p root, x playerForm) {
		this.loadingTask = loadingTask;
		this.closeButton = closeButton;
		this.root = root;
		this.playerForm = playerForm;
	}

	static o create(Holder loadingTask,
			f_2 closeButton, p root, x playerForm) {
		return new PlayerStateCallback(loadingTask, closeButton, root,
				playerForm);
	}

	@Override
	public void a(Object result) {
		d_2.c_2 state = (d_2.c_2) result;

		// loadingTask.value stays null until the first state 1 arrives; after that it holds the
		// object stored by the previous call.
		if (loadingTask.value != null) {
			((com.codename1.z.k.g) loadingTask.value).a();
		}
		q.a("YT Player state change: " + state);

		closeButton.a_(true);
		root.ce();
		// Any exception while reading state.d(), converting it or scheduling is printed, and the
		// rest of the event is dropped.
		try {
			// on state 1 the close button is hidden again after a delay
			if (state != null && Double.valueOf(state.d()) == 1.0) {
				// A fresh 1500 delay is scheduled on every state-1 event; the stored object is
				// what the next call passes through a().
				loadingTask.value = com.codename1.z.k.g.a(1500, false,
						playerForm, HideLoadingTask.create(closeButton,
								root));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
