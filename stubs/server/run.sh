#!/bin/bash
# Starts the replacement of the app's server (stubs/server, see README "Server replacement"):
# makes a new TLS key and its trust store in target/server/, starts Debian's mosquitto on port
# 51883 and the server on https port 443, and waits until both answer.
#   stubs/server/run.sh [start]         start both (in the background)
#   stubs/server/run.sh stop            stop both
#   stubs/server/run.sh says PATIENT TEXT   the stored patient (id, phone or name) writes TEXT
#   stubs/server/run.sh clinic-says CLINIC TEXT  the stored clinic (organId) writes TEXT in its chat
#   stubs/server/run.sh video PATIENT FILE [LENGTH]  the patient sends the video FILE (LENGTH as shown, 00:15)
#   stubs/server/run.sh pays [ORDER|PATIENT]  the patient pays an order (else the latest unpaid)
#   stubs/server/run.sh comments PATIENT STARS TEXT  the patient (id, phone or name) rates the doctor (1-5) and writes
#   stubs/server/run.sh buys PATIENT        the patient (id) buys a text consultation and asks
#   stubs/server/run.sh scan NAME [PHONE] [男|女] [AGE]   a new patient scans the doctor's card
#   stubs/server/run.sh review STATUS       the back office sets the doctor's verification
#                                           (unVerified, verifying, verifyUnPassed, verifyPassed)
#   stubs/server/run.sh agrees PATIENT [MAPPING]  the patient (id) agrees to a photographed prescription's upload
set -euo pipefail
cd "$(dirname "$0")/../.."
OUT=target/server
PORT=${SERVER_PORT:-443}
# Another loopback address (127.0.0.2 ...) lets a second copy run beside the first; the app's JVM
# then takes a hosts file naming it (mvn -Dserver.hosts=FILE).
ADDR=${SERVER_ADDR:-127.0.0.1}
HOST=local.clinic.example
PASS=changeit
M2=${M2_REPO:-$HOME/.m2/repository}
GSON=$M2/com/google/code/gson/gson/2.8.9/gson-2.8.9.jar
PAHO=$M2/org/eclipse/paho/org.eclipse.paho.client.mqttv3/1.2.5/org.eclipse.paho.client.mqttv3-1.2.5.jar
ZXING=$M2/com/google/zxing/core/3.5.3/core-3.5.3.jar

alive() { [ -f "$1" ] && kill -0 "$(cat "$1")" 2>/dev/null; }

call() { # path, then curl --data-urlencode arguments
  local path=$1; shift
  curl -s --cacert "$OUT/server.crt" --resolve "$HOST:$PORT:$ADDR" "https://$HOST:$PORT$path" "$@"
  echo
}

stop() {
  for name in server mosquitto; do
    if alive "$OUT/$name.pid"; then
      kill "$(cat "$OUT/$name.pid")"
      for i in $(seq 1 50); do
        alive "$OUT/$name.pid" || break
        sleep 0.1
      done
      echo "stopped $name"
    fi
    rm -f "$OUT/$name.pid"
  done
}

start() {
  if alive "$OUT/server.pid"; then
    echo "already running (pid $(cat "$OUT/server.pid")); stop with: stubs/server/run.sh stop"
    return
  fi
  mkdir -p "$OUT/classes" "$OUT/data"
  [ -f "$GSON" ] || mvn -q dependency:get -Dartifact=com.google.code.gson:gson:2.8.9
  [ -f "$PAHO" ] || mvn -q dependency:get -Dartifact=org.eclipse.paho:org.eclipse.paho.client.mqttv3:1.2.5
  [ -f "$ZXING" ] || mvn -q dependency:get -Dartifact=com.google.zxing:core:3.5.3
  javac -nowarn -encoding UTF-8 -d "$OUT/classes" -cp "$GSON:$PAHO:$ZXING" stubs/server/src/clinic/*.java

  # A new key at every start; the app's JVM trusts it through the trust store (pom.xml).
  rm -f "$OUT/server.p12" "$OUT/truststore.p12" "$OUT/server.crt"
  keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 365 -dname "CN=$HOST" \
    -ext "SAN=DNS:localhost,DNS:$HOST,DNS:b.clinic.example,IP:$ADDR" \
    -keystore "$OUT/server.p12" -storetype PKCS12 -storepass $PASS -keypass $PASS >/dev/null 2>&1
  keytool -exportcert -rfc -alias server -keystore "$OUT/server.p12" -storepass $PASS \
    -file "$OUT/server.crt" >/dev/null 2>&1
  keytool -importcert -noprompt -alias server -file "$OUT/server.crt" \
    -keystore "$OUT/truststore.p12" -storetype PKCS12 -storepass $PASS >/dev/null 2>&1

  if ! alive "$OUT/mosquitto.pid"; then
    cat > "$OUT/mosquitto.conf" <<CONF
listener 51883 $ADDR
allow_anonymous true
persistence false
user $(id -un)
log_dest file $PWD/$OUT/mosquitto.log
CONF
    mosquitto -c "$OUT/mosquitto.conf" >/dev/null 2>&1 &
    echo $! > "$OUT/mosquitto.pid"
  fi
  SERVER_ADDR=$ADDR SERVER_PORT=$PORT nohup java -cp "$OUT/classes:$GSON:$PAHO:$ZXING" clinic.Main >> "$OUT/server.log" 2>&1 &
  echo $! > "$OUT/server.pid"

  for i in $(seq 1 100); do
    if (exec 3<>/dev/tcp/$ADDR/51883) 2>/dev/null \
        && [[ "$(call /clinic/v2/doctor/checkNewVersion 2>/dev/null)" == *'"code"'* ]]; then
      echo "server: https://$HOST:$PORT/clinic/ (log $OUT/server.log, data $OUT/data/store.json)"
      echo "mqtt:   tcp://b.clinic.example:51883 (mosquitto, log $OUT/mosquitto.log)"
      echo "stop with: stubs/server/run.sh stop"
      return
    fi
    if ! alive "$OUT/server.pid" || ! alive "$OUT/mosquitto.pid"; then
      break
    fi
    sleep 0.2
  done
  echo "the server or mosquitto did not start; see $OUT/server.log and $OUT/mosquitto.log" >&2
  stop
  exit 1
}

case "${1:-start}" in
  start) start ;;
  stop) stop ;;
  says) call /admin/patientSays --data-urlencode "patientId=$2" --data-urlencode "phone=$2" \
          --data-urlencode "name=$2" --data-urlencode "content=$3" ;;
  clinic-says) call /admin/clinicSays --data-urlencode "organId=$2" --data-urlencode "content=$3" ;;
  video) call /admin/patientSays -F "patientId=$2" -F "phone=$2" -F "name=$2" -F msgType=MsgVideo \
          -F "clientMeta={\"duration\":\"${4:-}\"}" -F "file=@$3" ;;
  buys) call /admin/patientBuysConsult --data-urlencode "patientId=$2" ;;
  comments) call /admin/patientComments --data-urlencode "patientId=$2" --data-urlencode "phone=$2" \
          --data-urlencode "name=$2" --data-urlencode "stars=$3" --data-urlencode "content=$4" ;;
  pays) call /admin/patientPays --data-urlencode "orderId=${2:-}" --data-urlencode "patientId=${2:-}" ;;
  scan) call /admin/newPatient --data-urlencode "name=$2" --data-urlencode "phone=${3:-}" \
          --data-urlencode "sex=${4:-男}" --data-urlencode "age=${5:-0}" ;;
  review) call /admin/reviewDoctor --data-urlencode "verifyStatus=$2" ;;
  agrees) call /admin/patientAgreesUpload --data-urlencode "patientId=$2" --data-urlencode "mappingId=${3:-}" ;;
  *) sed -n 2,16p "$0"; exit 2 ;;
esac
