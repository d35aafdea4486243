// Branches 2 and 3 of ThemeSelectAction, kept out of the build: OkHttp CertificatePinner
// internals that no job reaches.

import java.security.cert.Certificate
import java.security.cert.X509Certificate

            2 -> {
                val cleaner = (fragment as Y7.l_2).b
                val certs = theme as List<Certificate>
                // Without b, the certificates pass through unchanged. Every entry must be an
                // X509Certificate, or the cast throws.
                val allCert = (if (cleaner != null) cleaner.g(adapter as String, certs) else certs) as Iterable<Certificate?>
                // The mapped list is this branch's result, in the same order as the input.
                allCert.map { certificate -> certificate as X509Certificate }
            }
            3 -> {
                // Unlike branch 2, this branch requires b to be set and throws a
                // NullPointerException when it is null.
                val cleaner = (fragment as Y7.l_2).b!!
                val certs = (theme as Y7.r_2).a()
                // The first argument to g comes from adapter's h.d here, where branch 2 casts
                // adapter itself to String.
                cleaner.g((adapter as Y7.a_2).h.d, certs)
            }
