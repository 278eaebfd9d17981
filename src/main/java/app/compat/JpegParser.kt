/*
 * In the cursor, index holds the SOI position, or -1 while searching for one. value holds where
 * scanning resumes, and dirty marks that the SOS header has been passed and entropy data is being
 * read. When bytes run out, the method saves its position in value and returns null. A later call
 * with the same cursor and a longer buffer then continues from there.
 */
package app.compat

/**
 * Finds complete JPEG images (SOI up to EOI) in a byte buffer, resuming from the
 * position and state kept in the cursor.
 */
object JpegParser {
    @JvmStatic
    fun parseJpeg(length: Int, data: ByteArray): IntRange? {
        // A fresh cursor starts the SOI search at 0, so each call here rescans the buffer from the
        // start and keeps no state between calls.
        val cursor = IndexState().apply { this.index = -1; this.value = 0 }
        return readJpegImage(data, length, cursor)
    }

    @JvmStatic
    fun readJpegImage(data: ByteArray, maxLength: Int, cursor: IndexState): IntRange? {
        val dataLength = data.size
        // Only the first min(maxLength, data.size) bytes are examined; fewer than 4 cannot hold
        // both SOI and EOI.
        val limit = if (maxLength > dataLength) dataLength else maxLength
        if (limit < 4) return null

        val lastCmpPos = limit - 1
        var readPos: Int

        if (cursor.index < 0) {
            readPos = cursor.value

            if (readPos < 0) {
                readPos = 0
            }
            // Looks for 0xFF 0xD8, seen as signed bytes -1 and -40; on a hit, index records the
            // SOI start and value resumes right after it.
            while (readPos < lastCmpPos) {
                // Find SOI marker: [FF] [D8]
                if (data[readPos].toInt() == -1 && data[readPos + 1].toInt() == -40) {
                    cursor.index = readPos
                    cursor.value = readPos + 2
                    cursor.dirty = false
                    break
                }
                readPos++
            }

            if (cursor.index < 0) {
                cursor.value = readPos
                return null
            }
        } else {
            readPos = cursor.value
        }

        if (!cursor.dirty) {
            readPos = cursor.value
            while (readPos < lastCmpPos) {
                // Find Marker: [FF] [XX]
                if (data[readPos].toInt() == -1) {
                    var scanIdx = readPos
                    // Skips a run of 0xFF fill bytes so scanIdx lands on the marker code; a run
                    // reaching limit leaves value at readPos so the whole run is retried.
                    while (true) {
                        if (scanIdx < limit) {
                            if (data[scanIdx].toInt() == -1) {
                                scanIdx++
                                continue
                            }
                        }
                        break
                    }
                    if (scanIdx >= limit) {
                        cursor.value = readPos
                        return null
                    }

                    val marker = data[scanIdx].toInt() and 0xFF
                    val nextByte = scanIdx + 1

                    // For bytes FF D8 FF D9, the SOI is at 0 and the marker code at 3, so the
                    // range is 0 until 4; the cursor then searches again from 4.
                    if (marker == 0xD9) {
                        // EOI Found
                        val range = (cursor.index until nextByte)
                        cursor.value = nextByte
                        cursor.index = -1
                        cursor.dirty = false
                        return range
                    }

                    // Markers D0-D7, 01 and 00 carry no length, so scanning resumes at the byte
                    // after the marker code.
                    if (marker != 0xDA) { // Not SOS
                        // Check for Standalone markers (TEM, RST)
                        if ((marker in 208..215) || marker == 1 || marker == 0) {
                            cursor.value = nextByte
                            readPos = nextByte
                            continue
                        }

                        // Regular length-prefixed marker (e.g. APP0, DQT)
                        val segLenPos = scanIdx + 2
                        if (segLenPos >= limit) {
                            cursor.value = readPos
                            return null
                        }

                        // Big-endian length that counts its own two bytes: for E0 00 10 it is 16,
                        // so the next marker is expected at nextByte + 16.
                        val segLen = (data[nextByte].toInt() and 0xFF shl 8) or
                                (data[segLenPos].toInt() and 0xFF)

                        // A length under 2 cannot cover its own bytes; value moves past the marker
                        // code and null is returned while index stays set.
                        if (segLen < 2) {
                            cursor.value = nextByte
                            return null
                        }

                        val nextPos = nextByte + segLen
                        if (nextPos > limit) {
                            cursor.value = readPos
                            return null
                        }

                        cursor.value = nextPos
                        readPos = nextPos
                    } else {
                        // SOS Found: Parse Header
                        val lenPos = scanIdx + 2
                        if (lenPos >= limit) {
                            cursor.value = readPos
                            return null
                        }

                        val sosLen = (data[nextByte].toInt() and 0xFF shl 8) or
                                (data[lenPos].toInt() and 0xFF)

                        if (sosLen < 2) {
                            cursor.value = nextByte
                            return null
                        }

                        val scanStart = nextByte + sosLen
                        if (scanStart > limit) {
                            cursor.value = readPos
                            return null
                        }

                        // Setting dirty makes this and later calls go straight to the entropy scan
                        // starting after the SOS header.
                        cursor.value = scanStart
                        cursor.dirty = true
                        readPos = scanStart
                        break
                    }
                } else {
                    readPos++
                }
            }

            if (!cursor.dirty) {
                cursor.value = readPos
                return null
            }
        }

        // Scan Entropy Data
        while (readPos < lastCmpPos) {
            if (data[readPos].toInt() == -1) {
                val markerIdx = readPos + 1
                val nextByte = data[markerIdx].toInt() and 0xFF

                // In entropy data, FF 00 and FF D0-D7 belong to the scan and are skipped as pairs;
                // markerIdx stays below limit because readPos < lastCmpPos.
                if (nextByte == 0 || ((208 <= nextByte) && (nextByte < 216))) {
                    // Stuffed byte (FF 00) or RST Marker (D0-D7)
                    readPos += 2
                } else if (nextByte == 0xD9) {
                    // EOI Found
                    val range = cursor.index..readPos + 1
                    // The range is inclusive and ends at the D9 byte; value points just after it
                    // and the cursor returns to SOI search.
                    cursor.value = readPos + 2
                    cursor.index = -1
                    cursor.dirty = false
                    return range
                } else {
                    // Unexpected marker
                    readPos = markerIdx
                }
            } else {
                readPos++
            }
        }

        // Entropy data ran out; dirty stays true, so the next call resumes the entropy scan at
        // value.
        cursor.value = readPos
        return null
    }
}
