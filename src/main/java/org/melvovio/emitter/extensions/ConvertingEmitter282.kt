package org.melvovio.emitter.extensions
