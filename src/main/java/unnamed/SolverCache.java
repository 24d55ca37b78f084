package unnamed;

import androidx.constraintlayout.solver.SolverVariable;

/**
 * Object pools and variable slots reused by the solver.
 */
public class SolverCache {

    /**
     * Each pool keeps at most 256 instances for reuse. The variables array starts with 32 slots.
     */
    public Pool<androidx.constraintlayout.solver.b> rowPool = new BoundedPool<>(256);
    public Pool<androidx.constraintlayout.solver.b> tempRowPool = new BoundedPool<>(256);
    public Pool<SolverVariable> variablePool = new BoundedPool<>(256);
    public SolverVariable[] variables = new SolverVariable[32];
}
