/*
 * Event listener that ignores its event and calls showPlayer on the captured YouTubeForm;
 * YouTubeForm attaches it to its play button.
 */
package org.raltabex.app.youtube;

final class CreatePlayerListener implements com.codename1.z.b.b_2 {

	private final YouTubeForm target;

	private CreatePlayerListener(YouTubeForm target) {
		this.target = target;
	}

	static com.codename1.z.b.b_2 create(YouTubeForm target) {
		return new CreatePlayerListener(target);
	}

	@Override
	public void a(com.codename1.z.b.a_2 evt) {
		target.showPlayer();
	}

}
