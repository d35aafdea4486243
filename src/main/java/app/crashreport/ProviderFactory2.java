/*
 * Builds one of several crash-reporting objects on demand, choosing which by an integer kind fixed
 * at construction and taking each constructor argument from up to three injected providers. The
 * service constructor always yields kind 1, while the other constructor takes the kind from its
 * last argument. Each get() call asks the providers again and keeps nothing, so any sharing of
 * instances depends on the providers passed in.
 */
package app.crashreport;

import android.content.Context;

import checks.Checks;
import inject.LazyProvider;
import inject.Provider;
import lookup.ContextLookup;

public final class ProviderFactory2 implements Provider {

    public final int kind;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public ProviderFactory2(LazyProvider p1, ServiceProvider p2, LazyProvider p3, LazyProvider p4) {
        this.kind = 1;
        this.first = p1;
        this.second = p2;
        this.third = p3;
    }

    public ProviderFactory2(Provider p1, LazyProvider p2, LazyProvider p3, int tag) {
        this.kind = tag;
        this.first = p1;
        this.second = p2;
        this.third = p3;
    }

    // kind selects which object this factory builds
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // Case 0 and the default branch cast first to ContextProvider, so those kinds must
                // be built with a provider of that type or get() throws ClassCastException.
                Context ctx = ((ContextProvider) first).getContext();
                Config cfg = (Config) second.get();
                Settings settings = (Settings) third.get();
                return new SessionConnection(ctx, cfg, settings);

            case 1:
                ResultSource source = (ResultSource) first.get();
                // The second provider is wrapped in a kind-3 ProviderFactory inside a
                // LazyProvider, so ReportManager receives a provider it can call later instead of
                // a value fetched here.
                ProviderFactory factory = new ProviderFactory(second, 3);
                LazyProvider lazy = new LazyProvider(factory);
                Config cfg2 = (Config) third.get();
                return new ReportManager(source, lazy, cfg2);

            case 2:
                ReportManager mgr = (ReportManager) first.get();
                ResultSource src = (ResultSource) second.get();
                ReportConfig report = (ReportConfig) third.get();
                return new ReportPipeline(mgr, src, report);

            default:
                Context ctx2 = ((ContextProvider) first).getContext();

                ProviderFactory factory1 = new ProviderFactory(second, 3);
                LazyProvider lazy1 = new LazyProvider(factory1);
                ProviderFactory factory2 = new ProviderFactory(third, 3);
                LazyProvider lazy2 = new LazyProvider(factory2);

                // the context lookup decides which of the two reporters is provided
                if (ContextLookup.find(ctx2) == null) {
                    // A null lookup result picks the reporter from the second provider; otherwise
                    // the third's is used. Only the chosen wrapper has get() called, and its
                    // result passes through Checks.check before being returned.
                    CrashReporter direct = (CrashReporter) lazy1.get();
                    Checks.check(direct);
                    return direct;
                }

                CrashReporter delayed = (CrashReporter) lazy2.get();
                Checks.check(delayed);
                return delayed;
        }
    }
}
