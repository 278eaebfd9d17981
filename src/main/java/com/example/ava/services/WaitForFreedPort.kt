/*
 * Delegates to PortProbe.waitForPort and returns its Boolean result unchanged.
 */
package com.example.ava.services

import velravo.PortProbe

private suspend fun waitForFreedPort(port: Int): Boolean = PortProbe.waitForPort(port)
