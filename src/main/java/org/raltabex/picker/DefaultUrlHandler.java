package org.raltabex.picker;

import com.codename1.z.b.d;
import com.codename1.z.h_2;

final class DefaultUrlHandler implements d {
  private static final DefaultUrlHandler INSTANCE = new DefaultUrlHandler();

  private DefaultUrlHandler() { }

  public static d getInstance() { return INSTANCE; }

  @Override
  public boolean a(String message) {
    // An empty message or one starting with "file" returns true and is not dispatched. message
    // must not be null.
    if ("".equals(message) || message.startsWith("file")) {
      return true;
    } else {
      // Any other message is wrapped in a task for h_2.a, and false is returned.
      h_2.a(UrlDispatchTask.create(message));
      return false;
    }
  }
}
