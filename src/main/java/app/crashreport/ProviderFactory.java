/*
 * Provider whose get builds a value from its delegate, chosen by kind. Kind 0 wraps the delegate's
 * ResultSource in a ResultMapper, kind 1 in a ResultAdapter, and kind 2 makes a ContextHolder. Any
 * other kind returns the delegate's value unchanged.
 */
package app.crashreport;

import android.content.Context;

import io.file.ContextHolder;
import io.file.Provider;

public final class ProviderFactory implements Provider {
  public final int kind;
  public final Provider delegate;

  public ProviderFactory(Provider delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0: {
        ResultSource source = (ResultSource) delegate.get();
        return new ResultMapper(source);
      }
      case 1: {
        ResultSource source = (ResultSource) delegate.get();
        return new ResultAdapter(source);
      }
      case 2: {
        // Kind 2 never calls delegate.get; the delegate itself must be a ContextProvider or the
        // cast fails.
        Context context = ((ContextProvider) delegate).getContext();
        return new ContextHolder(context);
      }
      default:
        break;
    }

    return delegate.get();
  }
}
