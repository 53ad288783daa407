// Stand-in for the billing connector's event listener (purchased, restored, error, products fetched, acknowledged, consumed).
package ra;

import java.util.List;

public interface m_2 {
    void a(ta.b_2 purchase);

    void b(List restored);

    void c(d0.d_2 error);

    void d(List products);

    void e();

    void f();
}
