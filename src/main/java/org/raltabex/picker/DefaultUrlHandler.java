package org.raltabex.picker;

import com.codename1.z.b.d;
import com.codename1.z.h_2;

final class DefaultUrlHandler implements d {
  private static final DefaultUrlHandler INSTANCE = new DefaultUrlHandler();

  private DefaultUrlHandler() { }

  public static d getInstance() { return INSTANCE; }

  @Override
  public boolean a(String url) {
    // An empty URL or one starting with "file" returns true and is not dispatched. url
    // must not be null.
    if ("".equals(url) || url.startsWith("file")) {
      return true;
    } else {
      // Any other URL is wrapped in a task for h_2.a, and false is returned.
      h_2.a(UrlDispatchTask.create(url));
      return false;
    }
  }
}
