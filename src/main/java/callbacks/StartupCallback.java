package callbacks;

/**
 * A full-screen ad callback whose dismissal calls onComplete().
 */
public abstract class StartupCallback extends m1.u_2 {

    public abstract void onComplete();

    @Override
    public void a() {
        onComplete();
    }
}
