#!/usr/bin/env bash
# Starts the app as a person runs it: builds it, starts the payment server stand-in, then the MIDlet in
# MicroEmulator's window; the server stops when the window closes.
# SMS outbox: target/sms-outbox.txt   server log: target/server.log
set -eu
cd "$(dirname "$0")"
mvn -q -B package -DskipTests
java -cp target/mpayment-stubs.jar PaymentServer target/payments.jks > target/server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for i in $(seq 100); do grep -q listening target/server.log && break; sleep 0.2; done
java -cp target/microemulator.jar:target/mpayment-stubs.jar -Dsms.outbox=target/sms-outbox.txt \
	-Djdk.net.hosts.file=stubs/hosts -Djavax.net.ssl.trustStore=target/payments.jks \
	org.microemu.app.Main --classpath target/mpayment.jar --propertiesjad target/mpayment.jad mpayment
