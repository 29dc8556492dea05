/*
 * Checks that RandomParameters returns the same parameter and SecureRandom objects it was built
 * with, compared by identity.
 */
package com.jetbrains.crypto.params;

import static org.junit.Assert.assertSame;

import java.security.SecureRandom;

import org.junit.Test;

public class RandomParametersTest {
    @Test
    public void pairsParametersWithRandomSource() {
        BaseParameters parameters = new BaseParameters(true);
        SecureRandom random = new SecureRandom();
        RandomParameters paired = new RandomParameters(parameters, random);
        assertSame(parameters, paired.getParameters());
        assertSame(random, paired.getRandom());
    }
}
