/*
 * Holds reusable pools for constraint solver rows and variables, each pool keeping up to 256
 * released instances, plus a variable array that starts with 32 slots.
 */
package unnamed;

import androidx.constraintlayout.solver.ArrayRow;
import androidx.constraintlayout.solver.SolverVariable;
import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

/**
 * Object pools and variable slots reused by the solver.
 */
public class SolverCache {

    public Pool<ArrayRow> rowPool = new SimplePool<>(256);
    public Pool<ArrayRow> tempRowPool = new SimplePool<>(256);
    public Pool<SolverVariable> variablePool = new SimplePool<>(256);
    public SolverVariable[] variables = new SolverVariable[32];
}
